/*
 * Retrofit calls for the videowp host's album, vertical and lightwp endpoints, each emitting the
 * raw body as a String for the caller to parse.
 */
package app.network

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WallpaperApi {
    @GET("/v1/wallpaper/album")
    fun getAlbums():Observable<String>

    @GET("/v1/vertical/category")
    fun getVerticalCategories():Observable<String>

    @GET("/v1/vertical/vertical")
    fun getVerticals():Observable<String>


    @GET("/v1/lightwp/category")
    fun getLightwpCategories():Observable<String>

    /**
     * Ten entries per page, newest first, so skip=10 asks for the second page.
     */
    @GET("/v1/lightwp/category/{id}/vertical?limit=10&order=new")
    fun getLightwpVerticals(@Path("id") id:String?, @Query("skip") skip: Int): Observable<String>

}
