/*
 * Static helpers that each build a Retrofit client for a fixed base address, create a request from
 * an API interface, run it on the RxJava io scheduler and hand the decoded reply to a caller's
 * callback on the Android main thread. Most methods write this chain inline, while getHotList,
 * fetchIpInfo, fetchTiangou, fetchWeather and fetchWeatherToday route it through deliver, and the
 * two app-list fetches route it through fetchApps. No state is shared beyond TAG and the client
 * returned by HttpClientHolder, and every call builds a fresh Retrofit. Failures are logged
 * through LogUtils under getTag(). Only queryOneboxType and fetchApps also tell the callback about
 * a failure, so callers of the other methods hear nothing when a request fails.
 */
package app.api;

import android.content.Context;

import com.caldatra.base.api.AppApi;
import com.caldatra.base.api.VvhanApis;
import com.caldatra.base.bean.DoubanBean;
import com.caldatra.base.bean.EveryEnglish;
import com.caldatra.base.bean.GoodWordsResponse;
import com.caldatra.base.bean.Horoscope;
import com.caldatra.base.bean.ImageListBing;
import com.caldatra.base.bean.ImageUrlBean;
import com.caldatra.base.bean.JokeResponse;
import com.caldatra.base.bean.LoveResponse;
import com.caldatra.base.bean.MusicAnalyBean;
import com.caldatra.base.bean.MusicBean;
import com.caldatra.base.bean.MusicQuanMingBean;
import com.caldatra.base.bean.MusicReplyBean;
import com.caldatra.base.bean.NewsInfoBean;
import com.caldatra.base.bean.PhoneBean;
import com.caldatra.base.bean.SceneBean;
import com.caldatra.base.bean.WeatherBean;
import com.caldatra.base.bean.WeatherData;
import com.caldatra.base.bean.WeatherTodayBean;
import com.caldatra.base.bean.WeiBoBean;
import com.caldatra.base.model.AppList;
import com.caldatra.base.widget.utils.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Vvhan HTTP 接口请求封装（工具类）
 */
public class ApiHttpUtils2 {

    /**
     * Used as the log tag by every onError here, through getTag(). It is public and not final, so
     * assigning it changes the tag for all later log lines.
     */
    public static String TAG = "ApiHttpUtils";

    /**
     * 生成 Retrofit 实例
     *
     * @param baseUrl 基础URL
     * @return Retrofit
     */
    private static Retrofit generateRetrofit(String baseUrl) {
        // A new Retrofit is built on every request, but the HTTP client comes from
        // HttpClientHolder, so client-level settings live there. The RxJava2 adapter lets the
        // interface methods return Observable, and the Gson converter decodes the JSON body into
        // the type each interface method declares, whether a bean or a raw JsonObject.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClientHolder.getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The MusicReplyBean reply reaches onMusicReply on the main thread. A failed request is only
     * logged and the callback is never called, so a caller must not wait on it.
     */
    public static void getMusicReply(final MusicReplyCallback callback) {
        // The same chain repeats in each inline method: build the interface, start the request on
        // an io thread, switch to the main thread, then deliver through the observer.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getMusicReply()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<MusicReplyBean>() {
                    // The Disposable is not kept, so nothing here cancels the request. The
                    // callback can still fire after the calling screen is gone, and callers must
                    // tolerate a late answer.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // A Retrofit Observable emits the decoded body once, then completes.
                    @Override
                    public void onNext(@NonNull MusicReplyBean bean) {
                        // A null callback means the reply is fetched and then dropped. The bean
                        // check guards the callback from ever being handed null.
                        if (callback != null && bean != null) {
                            callback.onMusicReply(bean);
                        }
                    }

                    // The callback is not told about the failure, so the caller gets no signal.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The message passed to LogUtils is the fixed "ApiHttpUtils" prefix
                        // followed by the error's toString() after processing by
                        // GsonUtils.toJson.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    // Nothing remains to do here, because the single reply has already gone out
                    // through onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pattern with a SceneBean, delivered through onSceneDetail.
     */
    public static void getSceneImage(final SceneDetailCallback callback) {
        // getSceneImage, getMobileImage, getPcImage and getKatongImage all decode into SceneBean;
        // each uses a different callback type and callback method.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getSceneImage()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<SceneBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SceneBean bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            callback.onSceneDetail(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onSceneDetail is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 手机相关
    public static void getMobileImage(final SceneSummaryCallback callback) {
        // The SceneBean reply of getMobileImage goes to onSceneSummary, not onSceneDetail, so the
        // caller's interface decides which screen reacts.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getMobileImage()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<SceneBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SceneBean bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            callback.onSceneSummary(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onSceneSummary is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 电脑相关
    public static void getPcImage(final SceneFullCallback callback) {
        // The SceneBean reply of getPcImage is delivered through onSceneFull.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getPcImage()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<SceneBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SceneBean bean) {
                        if (callback != null && bean != null) {
                            // Called on the main thread because of observeOn, so UI work inside
                            // onSceneFull needs no extra thread switch.
                            callback.onSceneFull(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onSceneFull is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 美丽卡通
    public static void getKatongImage(final SceneCallback callback) {
        // The SceneBean reply of getKatongImage is delivered through the plain onScene method.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getKatongImage()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<SceneBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SceneBean bean) {
                        if (callback != null && bean != null) {
                            callback.onScene(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onScene is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 微博
    public static void getWeibo(final WeiboCallback callback) {
        // The WeiBoBean reply reaches onWeibo on the main thread.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getWeibo()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<WeiBoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull WeiBoBean weiBoBean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && weiBoBean != null) {
                            callback.onWeibo(weiBoBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onWeibo is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The hot list named type (知乎热榜, 虎扑热榜, ...), in the Weibo list's form, through onWeibo.
     */
    public static void getHotList(final WeiboCallback callback, String type) {
        // type is passed unchanged to the getHotList request. The reply decodes into WeiBoBean,
        // the same type getWeibo uses, and both arrive at onWeibo, so a callback cannot tell them
        // apart by the method called. deliver does no null checks of its own, so the lambda
        // performs them.
        deliver(generateRetrofit("https://api.vvhan.com/").create(VvhanApis.class).getHotList(type), (WeiBoBean weiBoBean) -> {
            if (callback != null && weiBoBean != null) {
                callback.onWeibo(weiBoBean);
            }
        });
    }

    /**
     * Takes no location argument and decodes into WeatherData; fetchWeather and fetchWeatherToday
     * are the adcode-based variants with other types.
     */
    public static void getWeather(final WeatherDataCallback callback) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getWeather()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<WeatherData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull WeatherData weatherData) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && weatherData != null) {
                            callback.onWeatherData(weatherData);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onWeatherData is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getMovieList on the interface and delivers the DoubanBean through onDouban.
     */
    public static void getMoveList(final DoubanCallback callback) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getMovieList()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<DoubanBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull DoubanBean doubanBean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && doubanBean != null) {
                            callback.onDouban(doubanBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onDouban is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The ImageListBing reply goes to onImageList on the main thread.
     */
    public static void getImageListBing(final ImageListCallback callback) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getImageListBing()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<ImageListBing>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ImageListBing imageListBing) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && imageListBing != null) {
                            callback.onImageList(imageListBing);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onImageList is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 歌曲列表
     *
     * @param callback
     * @param name
     */
    public static void getMusicList(
            final MusicCallback callback, String name) {
        // name is forwarded unchanged to getMusicList, and the MusicBean reply goes to onMusic.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getMusicList(name)
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<MusicBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MusicBean bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            callback.onMusic(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onMusic is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 全民K歌・音乐排行榜
     *
     * @param callback
     * @param name
     */
    public static void getQuanMingMusic(
            final MusicQuanMingCallback callback, String name) {
        // name is forwarded unchanged to getQuanMusic, and the MusicQuanMingBean reply goes to
        // onMusicQuanMing.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getQuanMusic(name)
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<MusicQuanMingBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MusicQuanMingBean bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            callback.onMusicQuanMing(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onMusicQuanMing is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the first argument of getMusic comes from the caller. The other two are the fixed
     * strings shown, so every call asks with the same second and third values.
     */
    public static void getMusicAnaly(
            final MusicAnalysisCallback callback, String name) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getMusic(name, "song", "netease")
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<MusicAnalyBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MusicAnalyBean bean) {
                        // The MusicAnalyBean goes to onMusicAnalysis only when both it and the
                        // callback are non-null.
                        if (callback != null && bean != null) {
                            callback.onMusicAnalysis(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onMusicAnalysis is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * num is forwarded unchanged to getPhoneInfo, and the PhoneBean reply goes to onPhone.
     */
    public static void getPhoneInfo(
            final PhoneCallback callback, String num) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getPhoneInfo(num)
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<PhoneBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PhoneBean bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            callback.onPhone(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onPhone is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void getMoYu(final ImageUrlCallback callback, String name) {
        // getMoYu is called with no arguments, and its ImageUrlBean reply goes to onImageUrl.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getMoYu()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<ImageUrlBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ImageUrlBean music) {
                        // The parameter named music holds the ImageUrlBean; delivery is skipped
                        // when it or the callback is null.
                        if (callback != null && music != null) {
                            callback.onImageUrl(music);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onImageUrl is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * day is forwarded unchanged to getNews, and the NewsInfoBean reply goes to onNews.
     */
    public static void getNewsInfo(final NewsCallback callback, String day) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getNews(day)
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<NewsInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NewsInfoBean bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            callback.onNews(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onNews is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The JokeResponse reply goes to onJoke on the main thread.
     */
    public static void getJoke(final JokeCallback callback) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getJoke()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<JokeResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JokeResponse jokeResponse) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && jokeResponse != null) {
                            callback.onJoke(jokeResponse);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onJoke is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getEnglishInfo and delivers the EveryEnglish reply through onEveryEnglish.
     */
    public static void getEveryEnglish(final EveryEnglishCallback callback) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getEnglishInfo()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<EveryEnglish>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull EveryEnglish bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            callback.onEveryEnglish(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onEveryEnglish is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The GoodWordsResponse reply goes to onGoodWords on the main thread.
     */
    public static void getGoodWords(final GoodWordsCallback callback) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getGoodWords()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<GoodWordsResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull GoodWordsResponse goodWordsResponse) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && goodWordsResponse != null) {
                            callback.onGoodWords(goodWordsResponse);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onGoodWords is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getLoveWords and delivers the LoveResponse through onLove.
     */
    public static void getLoveWords(final LoveCallback callback) {
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getLoveWords()
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<LoveResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull LoveResponse loveResponse) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && loveResponse != null) {
                            callback.onLove(loveResponse);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onLove is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询星座运势
     */
    public static void getHoroscopeInfo(String name, String date, final HoroscopeCallback callback) {
        // name and date are both passed to getHoroscope in that order.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getHoroscope(name, date)
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<Horoscope>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Horoscope bean) {
                        // Skips delivery when either the callback or the reply is null.
                        if (callback != null && bean != null) {
                            // date is the caller's own argument, captured by the observer, not a
                            // value read from the reply. When several dates are requested at once,
                            // each answer therefore arrives labelled with the date it was asked
                            // for.
                            callback.onHoroscope(bean, date);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged only; onHoroscope is not called on failure.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * IP 归属地查询. The location text is built here; a reply without success passes its message.
     */
    public static void fetchIpInfo(Context context, final IpInfoCallback callback, String ip) {
        // The reply is read as a raw JsonObject rather than a bean, so the field names used below
        // must match the server's JSON exactly.
        deliver(generateRetrofit("https://api.vvhan.com/").create(VvhanApis.class).getIpInfo(ip), (JsonObject bean) -> {
            if (callback != null && bean != null) {
                // The top-level success flag picks the branch, and its value must be a JSON
                // boolean for getAsBoolean.
                if (bean.get("success").getAsBoolean()) {
                    // The location fields sit under the nested info object, while ip sits at the
                    // top level.
                    JsonObject info = bean.getAsJsonObject("info");
                    // Builds five lines in a fixed order. A reply with ip A and info fields
                    // country B, prov C, city D and lsp E gives "IP：A\n国家：B\n省份：C\n城市：D\n运营商：E".
                    callback.getIpInfo("IP：" + bean.get("ip").getAsString()
                            + "\n国家：" + info.get("country").getAsString()
                            + "\n省份：" + info.get("prov").getAsString()
                            + "\n城市：" + info.get("city").getAsString()
                            + "\n运营商：" + info.get("lsp").getAsString());
                } else {
                    // On a reply without success, the server's own message text is shown as-is in
                    // place of the location text.
                    callback.getIpInfo(bean.get("message").getAsString());
                }
            }
        });
    }

    /**
     * 垃圾分类查询. Unlike the requests above, a failure reaches the callback too, because the
     * caller's loading dialog is closed only there.
     */
    public static void queryOneboxType(Context context, final TypeContentCallback callback, String name) {
        // The reply to getRubbishType is read as a raw JsonObject, in the same way as fetchIpInfo.
        generateRetrofit("https://api.vvhan.com/")
                .create(VvhanApis.class)
                .getRubbishType(name)
                .subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject bean) {
                        if (callback != null && bean != null) {
                            // The top-level success flag chooses between a result and the server's
                            // message.
                            if (bean.get("success").getAsBoolean()) {
                                JsonObject data = bean.getAsJsonObject("data");
                                // The title joins the top-level name and data.type with a
                                // full-width colon, and the description is data.description. For
                                // example, name N, type T and description D give
                                // onTypeContent("N：T", "D").
                                callback.onTypeContent(bean.get("name").getAsString() + "：" + data.get("type").getAsString(),
                                        data.get("description").getAsString());
                            } else {
                                // A failed lookup passes the message as the title and an empty
                                // description, so the callback always receives two non-null
                                // strings.
                                callback.onTypeContent(bean.get("message").getAsString(), "");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                        // A network or decoding failure still calls back, with fixed texts, so the
                        // caller's waiting state always ends.
                        if (callback != null) {
                            callback.onTypeContent("查询失败", "请检查网络后重试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 舔狗日记: a random text.
     */
    public static void fetchTiangou(Context context, final TextCallback callback) {
        // Reads the text from data.content of a raw JsonObject.
        deliver(generateRetrofit("https://api.vvhan.com/").create(VvhanApis.class).getTiangou(), (JsonObject bean) -> {
            // When success is false nothing is delivered, so the callback, like one on a network
            // failure, is simply never called.
            if (callback != null && bean != null && bean.get("success").getAsBoolean()) {
                callback.onText(bean.getAsJsonObject("data").get("content").getAsString());
            }
        });
    }

    /**
     * 天气预报 of the city with this adcode, delivered through onWeather.
     */
    public static void fetchWeather(final WeatherCallback callback, String adcode) {
        // adcode picks the city. The second argument is fixed to "all" here, whereas
        // fetchWeatherToday passes "base" to its own request and decodes into another type.
        deliver(generateRetrofit("https://api.vvhan.com/").create(VvhanApis.class).getWeatherForecast(adcode, "all"), (WeatherBean bean) -> {
            // deliver does no null checks, so the lambda guards both the callback and the bean.
            if (callback != null && bean != null) {
                callback.onWeather(bean);
            }
        });
    }

    /**
     * 实况天气 of the city with this adcode, delivered through onWeatherToday.
     */
    public static void fetchWeatherToday(final WeatherCallback callback, String adcode) {
        // Shares WeatherCallback with fetchWeather, but this reply arrives through onWeatherToday,
        // so one callback object can take both answers.
        deliver(generateRetrofit("https://api.vvhan.com/").create(VvhanApis.class).getWeatherLive(adcode, "base"), (WeatherTodayBean bean) -> {
            if (callback != null && bean != null) {
                callback.onWeatherToday(bean);
            }
        });
    }

    /**
     * 不二app 应用列表
     */
    public static void fetchAppList(Context context, final AppListCallback callback) {
        // Uses a different base address and the AppList interface AppApi, and goes through
        // fetchApps so that failures reach the callback as null.
        fetchApps(generateRetrofit("http://api.example/api/").create(AppApi.class).getAppList(), callback);
    }

    /**
     * 应用市场 应用列表
     */
    public static void fetchAppStoreList(Context context, final AppListCallback callback) {
        // Same base address and interface as fetchAppList, but calls getAppStoreList; both share
        // fetchApps' failure handling.
        fetchApps(generateRetrofit("http://api.example/api/").create(AppApi.class).getAppStoreList(), callback);
    }

    /**
     * Sends the request off the main thread and hands its answer to onAnswer on the main thread;
     * a failure is only logged.
     */
    private static <T> void deliver(Observable<T> request, Consumer<T> onAnswer) {
        // subscribeOn puts the network call on an io thread, and observeOn moves every observer
        // callback to the main thread, so onAnswer may touch UI directly.
        request.subscribeOn(Schedulers.io())// 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程接收数据
                .subscribe(new Observer<T>() {
                    // The Disposable is not kept, so a request started here cannot be cancelled
                    // through deliver.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull T answer) {
                        // Passes the decoded answer straight through; every null check belongs to
                        // the onAnswer lambda supplied by the caller.
                        onAnswer.accept(answer);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onAnswer is never called on failure, so a request sent through deliver
                        // gives its caller no signal when it fails.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                    }

                    // The single reply has already gone through onNext; there is nothing left to
                    // do.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the requests above, a failure reaches the callback too, as null: the store screens
     * then close their loading dialog and show the cached list.
     */
    private static void fetchApps(Observable<AppList> request, final AppListCallback callback) {
        // Runs the request on an io thread and delivers the result on the main thread, like
        // deliver, but with its own observer so the error path can reach the callback.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AppList bean) {
                        // Unlike the other requests, callback is not checked for null here, so
                        // callers must always pass one.
                        callback.onAppList(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error is logged under getTag() before the callback is told.
                        LogUtils.d(getTag(), "ApiHttpUtils" + GsonUtils.toJson(e.toString()));
                        // null is the only failure signal, so every onAppList implementation must
                        // handle a null list.
                        callback.onAppList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All log lines in this class read the tag through here, so they follow any change to TAG.
     */
    public static String getTag() {
        return TAG;
    }
}
