/*
 * Backend description for the coin-ranking API. It supplies the base URL and an OkHttp builder
 * whose requests carry the API key in a header.
 */
package com.belledor.cryptocoinradar.network.model

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class CoinRanking(): ApiBase() {

    /**
     * The system property coinranking.url points the app at another server, such as the stand-in
     * in stubs/.
     */
    override val url: String = System.getProperty("coinranking.url", "https://api.coinranking.com/v2/")
    override val apiKey = "YOUR_COINRANKING_API_KEY"

    /**
     * This is a getter, so each read creates a fresh builder with one interceptor. Interceptors
     * never pile up across reads.
     */
    override val okHttpClientBuilder: OkHttpClient.Builder
        get() {

            val okHttpClientBuilder = OkHttpClient.Builder()
            // The interceptor rebuilds each outgoing request with the x-access-token header set to
            // apiKey. header replaces any existing value under that name. Method and body are
            // copied over unchanged.
            okHttpClientBuilder.addInterceptor(Interceptor { chain ->
                val originalRequest = chain.request()
                val newRequest: Request = originalRequest.newBuilder()
                    .header("x-access-token",
                        apiKey
                    )
                    .method(originalRequest.method, originalRequest.body)
                    .build()
                chain.proceed(newRequest)
            })

            return okHttpClientBuilder
        }
}
