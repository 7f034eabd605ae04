/*
 * Uploads one local image with a blocking HTTP PUT and returns the address it was stored at.
 * uploadImage builds a unique name from the current time and eight random hex characters, keeps
 * the file's extension, places it under the trimmed directory, and sends the file with a MIME type
 * picked from that extension.
 */
package com.renlara.family.utils;

import com.renlara.family.net.L;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传到 user/oss-auth 给出的存储：以 HTTP PUT 把文件原样存为
 * {upload_cts_api}/{upload_dir}/{新文件名}，成功后返回这个地址（其中含 upload_dir，
 * 调用处从 upload_dir 起截取保存）。同步执行，需在子线程调用；失败返回空字符串。
 */
public class UploadHelper {
    /**
     * One client for every upload; a write may take up to 60 s before it times out.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * @param path 本地图片路径
     * @param dir  upload_dir，存储中的目录
     * @param api  upload_cts_api，存储地址
     * @return 上传后的图片地址，失败为 ""
     */
    public static String uploadImage(String path, String dir, String api) {
        if (path == null || dir == null || api == null) {
            return "";
        }
        File file = new File(path);
        String ext = extension(file.getName());
        // Produces names like <millis>_3f9a1c2b.png; the random part keeps two uploads in the same
        // millisecond apart.
        String name = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8) + "." + ext;
        String base = api.endsWith("/") ? api : api + "/";
        // api "x" and dir "/img/" give "x/img/<name>"; the same base and key form the returned
        // address.
        String key = trimSlashes(dir) + "/" + name;
        HttpUrl url = HttpUrl.parse(base + key);
        // HttpUrl.parse returns null for a malformed address, and the path must be an existing
        // regular file; otherwise nothing is sent.
        if (url == null || !file.isFile()) {
            L.i("UploadHelper: bad target " + api + " or file " + path);
            return "";
        }
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse(mimeType(ext)), file))
                .build();
        try (Response response = client.newCall(request).execute()) {
            // Any non-2xx status counts as failure; try-with-resources closes the response on
            // every path.
            if (!response.isSuccessful()) {
                L.i("UploadHelper: " + response.code() + " for " + url);
                return "";
            }
            return base + key;
        } catch (IOException e) {
            L.i("UploadHelper: " + e);
            return "";
        }
    }

    /**
     * Lower-cased text after the last dot, e.g. "a.PNG" gives "png"; no dot or a trailing dot, as
     * in "a.", falls back to "jpg".
     */
    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "jpg";
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String mimeType(String ext) {
        // Any extension not listed, including jpg and jpeg, is sent as image/jpeg.
        switch (ext) {
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return "image/jpeg";
        }
    }

    /**
     * Strips only leading and trailing slashes, e.g. "//img/2/" gives "img/2"; a string of only
     * slashes gives "".
     */
    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') {
            start++;
        }
        while (end > start && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(start, end);
    }
}
