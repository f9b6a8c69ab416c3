/*
 * Two Retrofit GET requests, each emitting one AppList as an RxJava Observable, with paths
 * relative to the client's base url.
 */
package com.caldatra.base.api;

import com.caldatra.base.model.AppList;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** The app-list requests of the store screens, on the base http://api.example/api/ (RetrofitClient). */
public interface AppApi {
    @GET("app/list")
    Observable<AppList> getAppList();

    @GET("app/store")
    Observable<AppList> getAppStoreList();
}
