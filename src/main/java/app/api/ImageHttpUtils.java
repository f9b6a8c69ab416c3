/*
 * Two public fetchers share one generic fetch: each names an address and a bean class, and its
 * Result adapter hands the parsed bean to the matching callback. Requests run on the shared
 * client's worker threads, and fetch parses the body with Gson into the given class, then posts
 * through the single main-thread Handler.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.caldatra.base.bean.AcgImage;
import com.caldatra.base.bean.XjhImage;
import com.caldatra.base.widget.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** The two anime picture galleries: one random picture per request, handed to the callback on the main thread. */
public class ImageHttpUtils {

    private static final String TAG = "ImageHttpUtils";
    /**
     * Created at class load on the main looper, so every result reaches its callback on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void fetchAcgImage(final AcgImageCallback callback) {
        fetch("https://api.vvhan.com/api/image/acg", AcgImage.class, new Result<AcgImage>() {
            @Override
            public void onResult(AcgImage image) {
                callback.onAcgImage(image);
            }
        });
    }

    public static void fetchXjhImage(final XjhImageCallback callback) {
        fetch("https://api.vvhan.com/api/image/xjh", XjhImage.class, new Result<XjhImage>() {
            @Override
            public void onResult(XjhImage image) {
                callback.onXjhImage(image);
            }
        });
    }

    private interface Result<T> {
        void onResult(T bean);
    }

    // As in ApiHttpUtils2, a failed request is only logged and the callback is not called.
    private static <T> void fetch(String url, final Class<T> type, final Result<T> result) {
        HttpClientHolder.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Parsing comes before the status check, so an error response never reaches
                    // the callback, and a body that parses to null is dropped. Malformed JSON
                    // throws a runtime exception, which is logged below.
                    final T bean = new Gson().fromJson(response.body().string(), type);
                    if (response.isSuccessful() && bean != null) {
                        MAIN.post(() -> result.onResult(bean));
                    }
                } catch (RuntimeException e) {
                    LogUtils.e(TAG, "onError: " + e.getMessage());
                }
            }
        });
    }
}
