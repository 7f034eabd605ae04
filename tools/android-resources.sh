#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, resources for aapt) and runs Debian's
# aapt to make R for the app and the libraries, and target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1
# AARs built on the old support library, rewritten to androidx before use
jetify="grantor"
base=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes
work=$target/aar-unpacked
mkdir -p "$classes" "$work" "$target/generated-sources/r"
resargs=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        for old in $jetify; do
            case $name in $old-*) java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "$aar" ;; esac
        done
        unzip -q -o "$aar" -d "$dir"
        # aapt 1 knows ids declared as <item type="id">, not the newer <id> tag
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes" > /dev/null || [ $? -eq 11 ]
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resargs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
# The manifest's <permission> entries make aapt write a Manifest class; the sources hold their own.
rm -f "$target/generated-sources/r/com/renlara/family/Manifest.java"
