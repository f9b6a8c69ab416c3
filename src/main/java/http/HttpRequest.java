/*
 * Builds a GET request step by step and sends it asynchronously through one OkHttpClient shared by
 * every instance. Headers gather in the Request.Builder until execute, start or send builds the
 * request from whatever is set at that moment. Both outcomes arrive on OkHttp's threads and funnel
 * into deliver, which posts to the main looper and hands the body or the error to every method of
 * ResponseCallback.
 */
package http;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fluent GET over one shared OkHttpClient; the body string is delivered to the callback on the main thread. */
public class HttpRequest {
    /**
     * Static, so every request shares one connection pool and dispatcher.
     */
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper at construction, so results always reach the callback on the main
     * thread, whichever thread built or sent the request.
     */
    public final Handler handler;
    public final Request.Builder builder;
    public ResponseCallback callback;

    public HttpRequest(Context context, String url) {
        handler = new Handler(context.getMainLooper());
        builder = new Request.Builder().url(url);
    }

    public static HttpRequest create(Context context, String url) {
        return new HttpRequest(context, url);
    }

    public static HttpRequest with(Context context, String url) {
        return create(context, url);
    }

    public static HttpRequest get(Context context, String url) {
        return create(context, url);
    }

    public static HttpRequest load(Context context, String url) {
        return create(context, url);
    }

    public static HttpRequest build(Context context, String url) {
        return create(context, url);
    }

    /**
     * Replaces any earlier value of that header; addHeader below keeps earlier values and adds
     * another.
     */
    public HttpRequest setHeader(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public HttpRequest header(String name, String value) {
        return setHeader(name, value);
    }

    public HttpRequest addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public HttpRequest addParam(String name, String value) {
        return setHeader(name, value);
    }

    public HttpRequest setCallback(ResponseCallback callback) {
        this.callback = callback;
        return this;
    }

    public HttpRequest callback(ResponseCallback callback) {
        return setCallback(callback);
    }

    public HttpRequest setResponseListener(ResponseCallback callback) {
        return setCallback(callback);
    }

    /**
     * Only stores the callback, as setCallback does; nothing is sent until execute, start or send
     * is called.
     */
    public HttpRequest enqueue(ResponseCallback callback) {
        return setCallback(callback);
    }

    /**
     * Each call builds a fresh Request from the builder's current state, so calling it twice sends
     * twice and delivers twice.
     */
    public void execute() {
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    String body = r.body().string();
                    // A status outside 200 to 299 still has its body read, but then delivers a
                    // null body with an IOException naming the code; for example, a 404 gives
                    // "HTTP 404".
                    deliver(r.isSuccessful() ? body : null, r.isSuccessful() ? null : new IOException("HTTP " + r.code()));
                } catch (IOException e) {
                    deliver(null, e);
                }
            }
        });
    }

    public void start() {
        execute();
    }

    public void send() {
        execute();
    }

    /**
     * The callback field is read when the posted task runs, not when deliver is called; if it is
     * still null then, the result is dropped.
     */
    public void deliver(String response, Exception error) {
        handler.post(() -> {
            if (callback != null) {
                callback.onResponse(response, error);
                callback.onResult(response, error);
                callback.onComplete(response, error);
                callback.onCompleted(response, error);
            }
        });
    }
}
