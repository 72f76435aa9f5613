/*
 * Declares a Retrofit POST to coins/list that carries the given request model as its body and
 * returns no result.
 */
package com.belledor.cryptocoinradar.network.apiservice

import com.belledor.cryptocoinradar.model.livecoinwatch.CoinsListRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiServiceLiveCoinWatch: ApiServiceBase {

    @POST("coins/list")
    suspend fun fetchAllCoinsList(@Body coinsListRequestModel: CoinsListRequestModel) {}

}
