/*
 * Pages through the coin list sorted by a field and a direction, fetching 50 coins per offset from
 * apiService.sortBy for the Paging library. sortBy and orderDirection are passed unchanged with
 * every request. load turns the offset key into a page with neighbouring keys, and getRefreshKey
 * maps the visible page back to its offset.
 */
package com.belledor.cryptocoinradar.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceCoinRanking
import com.belledor.cryptocoinradar.util.Log

class SortByPagingSource (
    private var sortBy: String?,
    private var orderDirection: String?,
    private val apiService: ApiServiceCoinRanking
):PagingSource<Int, Coin>() {
    companion object {
        private val TAG = SortByPagingSource::class.simpleName
    }
    override fun getRefreshKey(state: PagingState<Int, Coin>): Int? {
       // Pages hold 50 coins: a page at offset 50 has prevKey 0 and nextKey 100, so a refresh
       // resumes at 50.
       return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The first page has no prevKey, so nextKey 50 minus 50 restores offset 0; with no
            // keys the result is null and load starts at 0.
            anchorPage?.prevKey?.plus(50) ?: anchorPage?.nextKey?.minus(50)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Coin> {
        // A null key, as on the first load, means offset 0.
        val page = params.key ?: 0
        Log.e(TAG, "page = $page")
        try {
            var offset = page

            val coins=apiService.sortBy(sortBy = sortBy, orderDirection = orderDirection, offset = offset)

            val listResult: MutableList<Coin> = mutableListOf()
            listResult.addAll(coins?.dataModel?.coins ?: listOf())

            var prevKey: Int?=null
            var nextKey: Int?=null



            // When orderDirection is exactly "desc", the keys are computed here and logged before
            // returning; any other value, null included, takes the same key arithmetic below
            // without the logging.
            if(orderDirection=="desc"){
                prevKey=if(offset==0){
                    null  //gdy mamy led to strony offset zero, nie moze miec page_number = -1!
                }else{
                    // The offset counts in the descending list too: offset 100 gives prevKey 50.
                    offset-50
                }
                if(coins?.dataModel?.coins?.isEmpty()!!){
                    nextKey=null
                }else{
                    offset+=50
                    nextKey=offset
                }

                Log.e(TAG, "prevKey = $prevKey")
                Log.e(TAG, "nextKey = $nextKey")

                return LoadResult.Page(listResult,prevKey,nextKey)
            }


            prevKey=if(offset==0){
                null  //gdy mamy led to strony offset zero, nie moze miec page_number = -1!
            }else{
                offset-50
            }

            // The !! throws if the response or its coin list is null; the catch returns that as
            // LoadResult.Error instead of letting it propagate.
            if(coins?.dataModel?.coins?.isEmpty()!!){
                nextKey=null
            }else{
                offset+=50
                nextKey=offset
            }


            return LoadResult.Page(listResult,prevKey,nextKey)
        }catch (e:Exception){
            e.printStackTrace()

            Log.d(TAG, "$e")

            return LoadResult.Error(e)
        }
    }
}
