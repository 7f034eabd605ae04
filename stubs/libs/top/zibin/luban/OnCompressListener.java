/*
 * 替身: Luban 的 top.zibin.luban.OnCompressListener (仓库里没有)。三个回调都在主线程上调。
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    /** 开始压缩前 */
    void onStart();

    /** 压缩好的文件(不需压缩时就是原文件) */
    void onSuccess(File file);

    void onError(Throwable e);
}
