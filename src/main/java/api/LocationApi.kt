/*
 * Declares one place lookup: the query text fills a path segment and the key travels as a query
 * parameter.
 */
package api

import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.TomTomResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TomTom place search (Search API v2, fuzzy search); also named y6.LocationApi.
 */
interface LocationApi {
    /**
     * Retrofit URL-encodes the path value, so a query of "ramses station" requests
     * ramses%20station.json.
     */
    @GET("search/2/search/{query}.json")
    suspend fun search(@Path("query") query: String, @Query("key") key: String): TomTomResponse
}
