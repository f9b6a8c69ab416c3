package app.network

import app.reactive.ResponseObservable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WallpaperApi {
    @GET("/v1/wallpaper/album")
    fun getAlbums():ResponseObservable<String>

    @GET("/v1/vertical/category")
    fun getVerticalCategories():ResponseObservable<String>

    @GET("/v1/vertical/vertical")
    fun getVerticals():ResponseObservable<String>


    @GET("/v1/lightwp/category")
    fun getLightwpCategories():ResponseObservable<String>

    /**
     * limit and order are fixed in the path; only skip varies, so paging steps by 10.
     */
    @GET("/v1/lightwp/category/{id}/vertical?limit=10&order=new")
    fun getLightwpVerticals(@Path("id") id:String, @Query("skip") skip: Int): ResponseObservable<String>

}
