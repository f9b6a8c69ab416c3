/*
 * Callback contract through which a download reports byte progress or a failure, each with its
 * OkHttp Call.
 */
package app.playback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface DownloadListener {

    //总进度：： 文件总大小，已下载的字节，下载的进度
    public void onProgress(Call call,Response response,long totalSize,long downloadedSize,long progress);

    public void onFailure(Call call, IOException e);

}
