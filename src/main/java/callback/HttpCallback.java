/*
 * Unlike app.net.HttpCallback, errors arrive as text and there is no onFinish.
 */
package callback;

/** Result of HttpUtil.sendOkHttpRequest, delivered on the main thread. */
public interface HttpCallback {
    void onSuccess(String data);

    void onError(String data);
}
