/*
 * Retrofit calls for the aibizhi category endpoints, each emitting the raw response body as a
 * String.
 */
package app.network

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AibizhiApi {
    /**
     * Pages hold 30 entries, so skip=30 asks for the second page.
     */
    @GET("/v1/aibizhi/category/{id}?limit=30&adult=false&first=0&order=new")
    fun getCategoryWallpapers(
        @Path("id") id: String?,
        @Query("skip") skip: Int
    ): Observable<String>

    @GET("/v1/aibizhi/category")
    fun getCategories(): Observable<String>

}
