/*
 * Thin suspend wrappers that forward home-screen requests to the coin-ranking Retrofit service and
 * return its parsed results unchanged, so they must be called from a coroutine.
 */
package com.belledor.cryptocoinradar.ui.home.repo

import com.belledor.cryptocoinradar.model.CoinsDataListModel
import com.belledor.cryptocoinradar.model.CoinsModel
import com.belledor.cryptocoinradar.network.RetrofitClientCoinRanking
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceCoinRanking

class HomeRepo {

    private val mApiService: ApiServiceCoinRanking = RetrofitClientCoinRanking.apiService

    suspend fun allCoinsListCall() : CoinsModel{
        return mApiService.fetchAllCoinsCall()
    }

    /**
     * Both arguments may be null and are passed through as given.
     */
    suspend fun sortBy(sortBy: String?, orderDirection: String?): CoinsDataListModel{
        return mApiService.sortBy(sortBy = sortBy, orderDirection = orderDirection)
    }

}
