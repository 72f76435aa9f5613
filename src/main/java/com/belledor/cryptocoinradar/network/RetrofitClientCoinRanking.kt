package com.belledor.cryptocoinradar.network

import com.belledor.cryptocoinradar.network.apiservice.ApiServiceCoinRanking
import com.belledor.cryptocoinradar.network.factory.ApiFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The one CoinRanking service of the app.
 */
object RetrofitClientCoinRanking {

    val apiService: ApiServiceCoinRanking =
        createApiService(ApiFactory.COIN_RANKING, ApiServiceCoinRanking::class.java)
}

/**
 * Builds a Retrofit service on the url and HTTP client of the named API, reading JSON with Moshi.
 */
internal fun <T> createApiService(apiResource: String, service: Class<T>): T {
    val apiBase = ApiFactory(apiResource).getApiResource()
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    return Retrofit.Builder()
        .baseUrl(apiBase.url)
        .client(apiBase.okHttpClientBuilder.build())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(service)
}
