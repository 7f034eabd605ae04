/*
 * Two file-path helpers: one makes sure a directory exists, and the other turns a Uri into a
 * filesystem path.
 */
package com.renlara.family.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 文件路径工具
 */
public class FileUtil {

    /**
     * 目录不存在时创建，返回该目录路径
     */
    public static String checkDirPath(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories; dirPath is returned unchanged
            // either way.
            dir.mkdirs();
        }
        return dirPath;
    }

    /**
     * 由 Uri 得到文件的真实路径：file:// 直接取路径，content:// 查询媒体库的 DATA 列；取不到时返回 null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        // Any scheme other than file or content, such as http, falls through and returns null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // getColumnIndex gives -1 when the provider has no DATA column, which
                        // leaves data null; an empty cursor does the same.
                        if (index > -1) {
                            data = cursor.getString(index);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return data;
    }
}
