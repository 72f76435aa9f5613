/*
 * Forwards the search text to the coin ranking API service and returns its possibly null coin
 * list.
 */
package com.belledor.cryptocoinradar.ui.search.repo

import com.belledor.cryptocoinradar.model.CoinsDataListModel
import com.belledor.cryptocoinradar.network.RetrofitClientCoinRanking

class SearchRepo {

    suspend fun getSearchCoins(search: String): CoinsDataListModel? =
        RetrofitClientCoinRanking.apiService.search(search)
}
