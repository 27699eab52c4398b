package com.dradarel.userclient.utils.down_service;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads baseUrl + fileUrl into savePath on a background thread.
 */
public class DownloadUtil {

    /**
     * One client shared by all downloads, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void download(String baseUrl, String fileUrl, final String savePath, final DownloadListener listener) {
        // onStart runs on the caller's thread. The later callbacks run on OkHttp's thread.
        listener.onStart();
        Request request;
        try {
            // A malformed URL throws here and is reported before any request is made.
            request = new Request.Builder().url(baseUrl + fileUrl).build();
        } catch (IllegalArgumentException e) {
            listener.onFail(e.getMessage());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onFail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Any non-2xx code counts as failure, and nothing is written.
                    listener.onFail("下载失败：" + response.code());
                    response.close();
                    return;
                }
                File file = new File(savePath);
                File dir = file.getParentFile();
                // Missing parent folders are created first.
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    listener.onFail("无法创建目录");
                    response.close();
                    return;
                }
                // -1 when the server sends no length, and progress is then skipped.
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Multiplied as long, so large files do not overflow. For example, 5
                            // MB of 20 MB gives 25. The same percent may repeat across chunks.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    listener.onFail(e.getMessage());
                    return;
                } finally {
                    // The response is closed on every path, failure included.
                    response.close();
                }
                // Runs after both streams are closed, so the file is complete.
                listener.onFinish(file.getPath());
            }
        });
    }
}
