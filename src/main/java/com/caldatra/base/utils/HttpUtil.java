/*
 * Sends an asynchronous GET on one shared OkHttp client and posts the outcome to a main-looper
 * handler, so the callback always runs on the main thread.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import callback.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GETs a page with OkHttp and hands its text to the callback on the main thread. */
public class HttpUtil {
    /**
     * A single client is shared so its connection pool and threads are reused across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void sendOkHttpRequest(Context context, String url, HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // null.
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread before posting. The status is not
                // checked, so error pages also reach onSuccess.
                String body = response.body().string();
                main.post(() -> callback.onSuccess(body));
            }
        });
    }
}
