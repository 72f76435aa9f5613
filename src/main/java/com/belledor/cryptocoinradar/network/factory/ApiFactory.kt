/*
 * Chooses an API backend by a string key given at construction. getApiResource builds a new
 * backend object on each call, and callers read its URL, key and client builder.
 */
package com.belledor.cryptocoinradar.network.factory

import com.belledor.cryptocoinradar.network.model.ApiBase
import com.belledor.cryptocoinradar.network.model.CoinRanking
import com.belledor.cryptocoinradar.network.model.LiveCoinWatch

class ApiFactory(
    private val apiResource: String
) {
    companion object {

        val COIN_RANKING = "coin_ranking"
        val LIVE_COIN_WATCH = "live_coin_watch"
    }

    fun getApiResource(): ApiBase {

        return when (apiResource) {

            COIN_RANKING -> {
                CoinRanking()
            }

            LIVE_COIN_WATCH -> {
                LiveCoinWatch()
            }

            else -> CoinRanking()
        }
    }
}
