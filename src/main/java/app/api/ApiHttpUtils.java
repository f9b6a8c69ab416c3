/*
 * Fetches one JSON array asynchronously through the shared client, parses it with Gson into a list
 * of string-keyed maps and posts it to the main thread. Failures of any kind are logged and the
 * callback is never called.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caldatra.base.widget.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** The hero list of the game's skin gallery, read as a list of maps and handed on on the main thread. */
public class ApiHttpUtils {

    private static final String TAG = "ApiHttpUtils";

    public static void fetchHeroList(Context context, final HeroListCallback callback) {
        Request request = new Request.Builder().url("https://game.gtimg.cn/images/yxzj/web201605/js/herolist.json").build();
        HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed before the status is checked, and numbers in the maps
                    // come back as Double. Malformed JSON throws a Gson runtime exception, which
                    // the catch below logs.
                    final ArrayList<HashMap<String, Object>> heroes = new Gson().fromJson(response.body().string(),
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    if (response.isSuccessful() && heroes != null) {
                        // The first list passed is always a new empty one.
                        new Handler(Looper.getMainLooper()).post(() -> callback.onHeroList(new ArrayList<>(), heroes));
                    }
                } catch (RuntimeException e) {
                    LogUtils.e(TAG, "onError: " + e.getMessage());
                }
            }
        });
    }
}
