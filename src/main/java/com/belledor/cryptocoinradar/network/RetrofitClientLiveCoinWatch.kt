/*
 * Each instance builds its own LiveCoinWatch Retrofit service through createApiService, with that
 * API's url and HTTP client.
 */
package com.belledor.cryptocoinradar.network

import com.belledor.cryptocoinradar.network.apiservice.ApiServiceLiveCoinWatch
import com.belledor.cryptocoinradar.network.factory.ApiFactory

class RetrofitClientLiveCoinWatch {

    val apiService: ApiServiceLiveCoinWatch =
        createApiService(ApiFactory.LIVE_COIN_WATCH, ApiServiceLiveCoinWatch::class.java)
}
