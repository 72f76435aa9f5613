/*
 * Describes one backend by its base URL, its API key and its OkHttp client builder.
 */
package com.belledor.cryptocoinradar.network.model

import okhttp3.OkHttpClient

abstract class ApiBase {

    abstract val url: String
    abstract val apiKey: String
    abstract val okHttpClientBuilder: OkHttpClient.Builder
}
