/*
 * Retrofit builds an implementation of this interface. Each method is one GET whose path resolves
 * against the client's base url, and whose @Query arguments are added to the query string. Each
 * returns an RxJava Observable that sends its request only when subscribed, and again for each new
 * subscription. Several endpoints share a response type, such as the four random image paths
 * returning SceneBean, and the weather info path is declared twice with different result types.
 */
package com.caldatra.base.api;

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
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The requests of the Vvhan web API that ApiHttpUtils2 makes. */
public interface VvhanApis {
    @GET("api/music/reply")
    Observable<MusicReplyBean> getMusicReply();

    @GET("api/image/scene")
    Observable<SceneBean> getSceneImage();

    @GET("api/image/mobile")
    Observable<SceneBean> getMobileImage();

    @GET("api/image/pc")
    Observable<SceneBean> getPcImage();

    @GET("api/image/katong")
    Observable<SceneBean> getKatongImage();

    @GET("api/hotlist/weibo")
    Observable<WeiBoBean> getWeibo();

    /**
     * Returns the same WeiBoBean shape as getWeibo, with the list chosen by the type parameter.
     */
    @GET("api/hotlist")
    Observable<WeiBoBean> getHotList(@Query("type") String type);

    @GET("api/weather")
    Observable<WeatherData> getWeather();

    @GET("api/douban/movie")
    Observable<DoubanBean> getMovieList();

    @GET("api/image/bing")
    Observable<ImageListBing> getImageListBing();

    @GET("api/music/list")
    Observable<MusicBean> getMusicList(@Query("name") String name);

    @GET("api/music/quanming")
    Observable<MusicQuanMingBean> getQuanMusic(@Query("name") String name);

    /**
     * All three parameters go into the query string; Retrofit leaves out any argument passed as
     * null.
     */
    @GET("api/music/search")
    Observable<MusicAnalyBean> getMusic(@Query("name") String name, @Query("type") String type, @Query("server") String server);

    @GET("api/phone")
    Observable<PhoneBean> getPhoneInfo(@Query("tel") String num);

    @GET("api/image/moyu")
    Observable<ImageUrlBean> getMoYu();

    @GET("api/news")
    Observable<NewsInfoBean> getNews(@Query("day") String day);

    @GET("api/joke")
    Observable<JokeResponse> getJoke();

    @GET("api/english")
    Observable<EveryEnglish> getEnglishInfo();

    @GET("api/words/good")
    Observable<GoodWordsResponse> getGoodWords();

    @GET("api/words/love")
    Observable<LoveResponse> getLoveWords();

    @GET("api/horoscope")
    Observable<Horoscope> getHoroscope(@Query("type") String name, @Query("time") String date);

    /**
     * Endpoints that return JsonObject are parsed into a generic Gson tree, so callers read its
     * fields by name.
     */
    @GET("api/ipInfo")
    Observable<JsonObject> getIpInfo(@Query("ip") String ip);

    @GET("api/la.garbage")
    Observable<JsonObject> getRubbishType(@Query("name") String name);

    @GET("api/text/dog")
    Observable<JsonObject> getTiangou();

    /**
     * The same path is declared twice, so one request can be parsed into WeatherBean and the other
     * into WeatherTodayBean; the extensions argument is sent exactly as given.
     */
    @GET("api/weather/info")
    Observable<WeatherBean> getWeatherForecast(@Query("city") String adcode, @Query("extensions") String extensions);

    @GET("api/weather/info")
    Observable<WeatherTodayBean> getWeatherLive(@Query("city") String adcode, @Query("extensions") String extensions);
}
