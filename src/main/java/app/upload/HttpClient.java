/*
 * One shared OkHttpClient queues each HttpRequest, OkHttp's worker thread reads the reply, and
 * every callback is posted to the main looper. Success goes to onSuccess, while a network failure,
 * a body that can't be read or a non-2xx status all go through fail.
 */
package app.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Sends HttpRequests asynchronously over OkHttp; callbacks run on the main thread (they may show the update dialog). */
public class HttpClient {
    public static HttpClient instance = new HttpClient();
    public OkHttpClient client = new OkHttpClient();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return instance;
    }

    public void send(HttpRequest request) {
        // Only POST gets a JSON body; any other method is sent with none, which OkHttp requires
        // for GET.
        RequestBody body = "POST".equals(request.method)
                ? RequestBody.create(request.content, MediaType.parse("application/json; charset=utf-8")) : null;
        Request okRequest = new Request.Builder().url(request.url).method(request.method, body).build();
        client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    // Read fully on the OkHttp thread before posting, because the body can't be
                    // read after close.
                    result = response.body().string();
                } catch (IOException e) {
                    response.close();
                    fail(request, e);
                    return;
                }
                response.close();
                if (!response.isSuccessful()) {
                    // A 404 with body "x" becomes the message "HTTP 404: x".
                    fail(request, new IOException("HTTP " + response.code() + ": " + result));
                } else if (request.callback != null) {
                    // With no callback, a successful result is simply dropped.
                    mainHandler.post(() -> request.callback.onSuccess(result));
                }
            }
        });
    }

    public void fail(HttpRequest request, Exception e) {
        if (request.callback != null) {
            // Both calls share one posted runnable, so onFinish always follows onError and
            // receives the request's payload list.
            mainHandler.post(() -> {
                request.callback.onError(e);
                request.callback.onFinish(e, request.messageList);
            });
        }
    }
}
