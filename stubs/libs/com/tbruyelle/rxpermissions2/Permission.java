/*
 * 替身: RxPermissions (rxjava2 版) 的 com.tbruyelle.rxpermissions2.Permission (仓库里没有)。
 * 一个权限的结果(按请求的顺序逐个发出)。
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    /** 已授予 */
    public final boolean granted;
    /** 未授予, 且系统建议先向用户说明理由(用户拒绝过但没选「不再询问」) */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
