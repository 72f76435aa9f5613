/*
 * Fetches one coin's details for a time period by suspending on the CoinRanking Retrofit service
 * and returning its parsed model directly.
 */
package com.belledor.cryptocoinradar.ui.coindetails.repo

import com.belledor.cryptocoinradar.model.CoinDetailsModel
import com.belledor.cryptocoinradar.network.RetrofitClientCoinRanking

class CoinDetailsRepo {
    companion object {
        private const val TAG = "CoinDetailsRepo"
    }

    suspend fun getCoinDetails(uuid: String, timePeriod: String): CoinDetailsModel
    = RetrofitClientCoinRanking.apiService.getCoinDetails(uuid, timePeriod)


}
