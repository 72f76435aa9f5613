/*
 * Retrofit service for the coin-ranking API, where every call is a suspend function that returns a
 * parsed model. All listing calls hit the same coins endpoint and differ only in the query
 * parameters they send.
 */
package com.belledor.cryptocoinradar.network.apiservice

import com.belledor.cryptocoinradar.model.CoinDetailsModel
import com.belledor.cryptocoinradar.model.CoinsDataListModel
import com.belledor.cryptocoinradar.model.CoinsModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiServiceCoinRanking: ApiServiceBase {

    @GET("coins")
    suspend fun fetchCoinsByOffset(@Query("offset") offset: Int): CoinsDataListModel

    @GET("coins")
    suspend fun fetchAllCoinsCall(): CoinsModel

    /**
     * The tags value goes out as one string under the tags[] key. A null offset makes Retrofit
     * leave that parameter out of the URL.
     */
    @GET("coins")
    suspend fun fetchCoinsListByOptions(
        @Query("orderBy") orderBy: String,
        @Query("orderDirection") orderDirection: String,
        @Query("timePeriod") timePeriod: String,
        @Query("tags[]") tags: String,
        @Query("offset") offset: Int?
    ): CoinsDataListModel

    /**
     * The uuid fills the {uuid} path segment, and timePeriod travels as a query parameter.
     */
    @GET("coin/{uuid}")
    suspend fun getCoinDetails(
        @Path("uuid") uuid: String,
        @Query("timePeriod") timePeriod: String
    ): CoinDetailsModel

    @GET("coins")
    suspend fun search(@Query("search") search: String): CoinsDataListModel

    @GET("coins")
    suspend fun sortBy(
        @Query("orderBy") sortBy: String?,
        @Query("orderDirection") orderDirection: String?,
        @Query("offset") offset: Int?
    ): CoinsDataListModel

    /**
     * This overload sends no offset at all. Kotlin picks it by argument count, so callers asking
     * for the first sorted page can omit the offset.
     */
    @GET("coins")
    suspend fun sortBy(
        @Query("orderBy") sortBy: String?,
        @Query("orderDirection") orderDirection: String?,
    ): CoinsDataListModel
}
