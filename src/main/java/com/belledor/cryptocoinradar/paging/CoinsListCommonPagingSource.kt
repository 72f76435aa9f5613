/*
 * Pages coin lists from the coin-ranking service for the Paging library, using the item offset as
 * the page key and stepping it by 50. Each load sends the stored request's order, direction, time
 * period and tags with the current offset. A page that comes back empty ends appending.
 */
package com.belledor.cryptocoinradar.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.model.kotlin.CoinsRequestModel
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceCoinRanking
import com.belledor.cryptocoinradar.util.Log

class CoinsListCommonPagingSource(
    private val request: CoinsRequestModel,
    private val apiService: ApiServiceCoinRanking
) : PagingSource<Int, Coin>() {

    companion object {
        private val TAG = CoinsListCommonPagingSource::class.java.simpleName
    }

    override fun getRefreshKey(state: PagingState<Int, Coin>): Int? {

        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        // Recovers the offset of the page nearest the anchor. A page loaded at 100 has prevKey 50,
        // giving 100. The first page has no prevKey, so its nextKey of 50 minus 50 gives 0.
        return page.prevKey?.plus(50) ?: page.nextKey?.minus(50)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Coin> {

        // A null key means the first load, which starts at offset 0.
        val position = params.key ?: 0
        Log.e(TAG, "page = $position")

        try {

            val response = apiService.fetchCoinsListByOptions(
                request.orderBy,
                request.orderDirection,
                request.timePeriod,
                request.tags,
                position
            )

            val coins = ArrayList<Coin>()
            // A null data model or coin list adds nothing here rather than failing.
            coins.addAll(response?.dataModel?.coins ?: emptyList())

            val prevKey = if (position == 0) null
            else position - 50
            // A missing coin list fails the load through the catch below
            val nextKey = if (response?.dataModel?.coins?.isEmpty()!!) null
            else position + 50

            // For offset 50 with coins returned, the page carries keys 0 and 100.
            return LoadResult.Page(coins, prevKey, nextKey)
        } catch (e: Exception) {

            e.printStackTrace()
            Log.d(TAG, "$e")
            // Any exception from the call or the key computation is returned to Paging as an error
            // result instead of propagating.
            return LoadResult.Error(e)
        }
    }
}
