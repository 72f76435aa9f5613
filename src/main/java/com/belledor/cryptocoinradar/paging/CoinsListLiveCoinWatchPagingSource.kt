/*
 * Paging source for a second backend that posts the stored request model on each load. The call
 * returns nothing, so every successful load yields an empty page with null keys on both sides.
 * That stops paging after the first load, and a failing call gives an error result.
 */
package com.belledor.cryptocoinradar.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.model.livecoinwatch.CoinsListRequestModel
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceLiveCoinWatch
import com.belledor.cryptocoinradar.util.Log

class CoinsListLiveCoinWatchPagingSource(
    private val coinsListRequestModel: CoinsListRequestModel,
    private val apiService: ApiServiceLiveCoinWatch
): PagingSource<Int, Coin>(){

    companion object {
        private val TAG = CoinsListLiveCoinWatchPagingSource::class.java.simpleName
    }

    override fun getRefreshKey(state: PagingState<Int, Coin>): Int? {

        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        // Keys here step by one, so a prevKey of 2 or a nextKey of 4 both give a refresh key of 3.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Coin> {

        // The key is only logged. Every load posts the same request model regardless of position.
        val position = params.key ?: 0
        Log.e(TAG, "page = $position")

        try {

            apiService.fetchAllCoinsList(coinsListRequestModel)
            return LoadResult.Page(
                data = ArrayList<Coin>(),
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {

            e.printStackTrace()
            Log.d(TAG, "$e")
            return LoadResult.Error(e)
        }
    }
}
