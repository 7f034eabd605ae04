/*
 * 替身: RxPermissions (rxjava2 版) 的 com.tbruyelle.rxpermissions2.RxPermissions (仓库里没有)。
 * requestEach: 还没授予的权限用 ActivityCompat.requestPermissions 向系统申请, 然后按每个权限
 * 此刻的状态(ContextCompat.checkSelfPermission)各发出一个 Permission。
 * 系统的申请对话框是异步的: 用户这次才点「允许」的权限, 下次再调 requestEach 时发出 granted。
 * 只写了本项目调用到的成员。
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
                }
                // Each permission is emitted at once, from its state at this moment. The library's
                // requestEach waits for the user's answer to the dialog, so a permission allowed
                // there comes out granted in the same call.
                for (String permission : permissions) {
                    boolean granted = isGranted(permission);
                    emitter.onNext(new Permission(granted,
                            !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
                }
                emitter.onComplete();
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
