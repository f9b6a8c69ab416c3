/*
 * Downloads a URL to a file asynchronously with the shared OkHttp client, streaming the body in
 * chunks and reporting progress or failure to a DownloadListener. download resets the counters,
 * stores the target and listener on the instance, and then enqueues the request. The callbacks run
 * on an OkHttp worker thread, not the caller's, and update downloadedSize and totalSize there; the
 * static getters read those fields back.
 */
package app.playback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.api.HttpClientHolder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader  {
    //下载文件的url
    public String url;

    //下载文件的文件名称
    public File file;

    //下载的进度监听器
    public DownloadListener listener;

    //下载所用的call
    public Call call;

    //下载文件的大小
    public long downloadedSize = 0;

    //文件的总大小
    public long totalSize = 0;

    /**
     * Set to 1 when a download starts and not changed anywhere else in this class.
     */
    public int state = 0;

    public void download(String path, File saveFileName, DownloadListener iDownloadProgressListener) {
        this.state = 1;
        this.url = path;
        this.file = saveFileName;
        this.listener = iDownloadProgressListener;
        // Reset so a reused instance does not report the previous download's byte count before the
        // first chunk arrives.
        this.downloadedSize = 0L;
        //创建请求
        Request request = new Request
                .Builder()
                .url(url)
                .get()
                .build();
        //使用call的enqueue方法执行数据的下载，需要传入一个CallBack的参数
        call = HttpClientHolder.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {

                    if (listener != null)
                        listener.onFailure(call,e);

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //在这边这个是在子线程
                if (!response.isSuccessful()) {
                    // A non-2xx response is closed and reported as an IOException carrying the
                    // status code, such as "HTTP 404"; no file is written.
                    response.close();
                    if (listener != null)
                        listener.onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                //获取文件的大小
                long contentLength = response.body().contentLength();
                // contentLength is -1 when the length is unknown, and the computed progress then
                // comes out negative.
                totalSize = contentLength;

                String message = String.format("文件类型为%s，文件大小为%d", String.valueOf(response.body().contentType()), contentLength);
                //下载文件的逻辑
                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    // Reads in chunks of up to 100 KiB, and progress is reported once per read.
                    byte[] buffer = new byte[102400];
                    int bytesRead;
                    int totalBytesRead = 0;

                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);

                        totalBytesRead += bytesRead;
                        downloadedSize = totalBytesRead;
                        // A whole percentage, truncated; for example, 51200 of 204800 bytes gives
                        // 25.
                        int progress = (int) ((totalBytesRead * 1.0f / contentLength) * 100);
                        String savedMessage = String.format("文件保存在%s。已下载%d%%", file, progress);
                        com.blankj.utilcode.util.LogUtils.d("OkHttpDownUtil", "OkHttpDownUtil folderName " +progress);

                        if (listener != null) {
                            listener.onProgress(call, response, totalSize, downloadedSize, progress);
                        }
                    }
                } catch (final Exception e) {
                    // Any exception while streaming, including a failed write, goes to onFailure,
                    // wrapped in an IOException if needed; a partly written file stays in place.
                    e.printStackTrace();
                    if (listener != null)
                        listener.onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }

    public static long getDownloadedSize(OkHttpDownloader downloader) {
        return downloader.downloadedSize;
    }

    public static DownloadListener getListener(OkHttpDownloader downloader) {
        return downloader.listener;
    }

    public static File getFile(OkHttpDownloader downloader) {
        return downloader.file;
    }

    public static long getTotalSize(OkHttpDownloader downloader) {
        return downloader.totalSize;
    }
}
