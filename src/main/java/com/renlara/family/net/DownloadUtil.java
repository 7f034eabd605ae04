/*
 * Downloads one URL with a shared OkHttpClient and streams the body to a file, reporting progress
 * and the result through a DownloadListener. A malformed URL is reported on the calling thread;
 * every other outcome arrives on OkHttp's callback thread.
 */
package com.renlara.family.net;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件（版本更新用）：把 url 下载到应用的外部文件目录下的 saveDir 里，文件名取 url 的最后一段；
 * 回调在下载线程上执行。
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Creates one shared instance on first use, so all downloads share one client.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
    }

    public void download(Context context, final String url, final String saveDir, final DownloadListener listener) {
        Request request;
        try {
            // OkHttp rejects malformed or non-HTTP(S) URLs here; the failure is reported at once
            // and nothing is enqueued.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e);
            return;
        }
        File base = context.getExternalFilesDir(null);
        // Falls back to internal storage when getExternalFilesDir returns null because external
        // storage is unavailable.
        final File dir = new File(base != null ? base : context.getFilesDir(), saveDir);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body goes through the same catch as I/O
                    // errors.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("下载失败：" + response.code());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("无法创建目录：" + dir);
                    }
                    // An existing file with this name is overwritten.
                    File file = new File(dir, getNameFromUrl(request.url()));
                    long total = body.contentLength();
                    long sum = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // The content length is -1 when the server sends none, and then no
                            // intermediate progress is reported. Otherwise percent is reported
                            // only when it changes: with a total of 1,000,000, reading 9,999 bytes
                            // stays at 0 and 10,000 gives 1, so there are at most 101 calls.
                            if (total > 0) {
                                int progress = (int) (sum * 100 / total);
                                if (progress != last) {
                                    last = progress;
                                    listener.onDownloading(progress);
                                }
                            }
                        }
                    }
                    // A final 100 always comes before success, also when the length was unknown.
                    if (last != 100) {
                        listener.onDownloading(100);
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static String getNameFromUrl(HttpUrl url) {
        // A URL whose path ends with a slash has an empty last segment, so the fallback name is
        // used.
        String name = url.pathSegments().get(url.pathSize() - 1);
        return name.isEmpty() ? "download.apk" : name;
    }

    public interface DownloadListener {
        /**
         * 下载成功，path 为保存的文件
         */
        void onDownloadSuccess(String path);

        /**
         * 下载进度 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
