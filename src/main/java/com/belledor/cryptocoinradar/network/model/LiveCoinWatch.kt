package com.belledor.cryptocoinradar.network.model

import okhttp3.OkHttpClient

class LiveCoinWatch : ApiBase() {

    override val url = "https://api.livecoinwatch.com/"
    override val apiKey = "YOUR_LIVECOINWATCH_API_KEY"

    /**
     * Sends the key in the x-api-key header of every request.
     */
    override val okHttpClientBuilder: OkHttpClient.Builder
        get() = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("x-api-key", apiKey).build())
        }
}
