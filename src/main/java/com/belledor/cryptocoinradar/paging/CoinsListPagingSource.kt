/*
 * Fetches the coin list 50 coins at a time for the Paging library, using the offset as the page
 * key. load turns each key into a page with neighbouring keys offset-50 and offset+50, and
 * getRefreshKey maps the visible page back to its own offset.
 */
package com.belledor.cryptocoinradar.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceCoinRanking
import com.belledor.cryptocoinradar.util.Log

class CoinsListPagingSource (
    private val offset:Int,
    private val apiService: ApiServiceCoinRanking
):PagingSource<Int, Coin>() {
    companion object {
        private val TAG = CoinsListPagingSource::class.java.simpleName
    }
    override fun getRefreshKey(state: PagingState<Int, Coin>): Int? {

        // For a page at offset 50, prevKey is 0, so a refresh resumes at 50, that page's own
        // offset.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // On the first page prevKey is null, so nextKey 50 minus 50 gives back offset 0; if
            // neither key is set the result is null and load starts at 0.
            anchorPage?.prevKey?.plus(50) ?: anchorPage?.nextKey?.minus(50)
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Coin> {
        val page = params.key ?: 0
        Log.e(TAG, "page = $page")
        return try {
            var offset = page

           val coins=apiService.fetchCoinsByOffset(offset = offset)
            var nextKey: Int?=null
            var prevKey: Int?=null

            val listResult: MutableList<Coin> = mutableListOf()
            listResult.addAll(coins?.dataModel?.coins ?: listOf())

            prevKey=if(offset==0){
                null  //gdy mamy led to strony offset zero, nie moze miec page_number = -1!
            }else{
                offset-50
            }

            // An empty list ends paging with a null nextKey; a null response or null coin list
            // makes the !! throw, which the catch returns as LoadResult.Error.
            if(coins?.dataModel?.coins?.isEmpty()!!){
               nextKey=null
            }else{
                offset+=50
                nextKey=offset
            }

            Log.e(TAG, "prevKey = $prevKey")
            Log.e(TAG, "nextKey = $nextKey")

            // Keys are offsets, not page numbers: loading offset 100 with coins yields Page(coins,
            // 50, 150).
            LoadResult.Page(listResult,prevKey,nextKey)
        }catch (e:Exception){
            e.printStackTrace()

            Log.d(TAG, "$e")

            return LoadResult.Error(e

            )
        }
    }

}
