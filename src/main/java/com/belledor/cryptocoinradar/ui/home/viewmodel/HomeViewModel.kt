/*
 * Supplies the home screen's coin lists in two ways: paged Flows from Paging 3 Pagers over several
 * paging sources, and a one-shot full list fetched through HomeRepo into LiveData. Each paging
 * method builds a new Pager with 20-item pages and no placeholders. It caches the flow in
 * viewModelScope so it survives collector restarts for the ViewModel's lifetime, and it hands the
 * paging source a Retrofit service held by this ViewModel. getAllCoins launches its request on the
 * IO dispatcher and stores the Job so onCleared can cancel it.
 */
package com.belledor.cryptocoinradar.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.belledor.cryptocoinradar.model.CoinsModel
import com.belledor.cryptocoinradar.model.kotlin.Coin
import com.belledor.cryptocoinradar.model.kotlin.CoinsRequestModel
import com.belledor.cryptocoinradar.model.livecoinwatch.CoinsListRequestModel
import com.belledor.cryptocoinradar.network.NetworkConstants
import com.belledor.cryptocoinradar.network.Resource
import com.belledor.cryptocoinradar.network.RetrofitClientCoinRanking
import com.belledor.cryptocoinradar.network.RetrofitClientLiveCoinWatch
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceCoinRanking
import com.belledor.cryptocoinradar.network.apiservice.ApiServiceLiveCoinWatch
import com.belledor.cryptocoinradar.paging.CoinsListCommonPagingSource
import com.belledor.cryptocoinradar.paging.CoinsListLiveCoinWatchPagingSource
import com.belledor.cryptocoinradar.paging.CoinsListPagingSource
import com.belledor.cryptocoinradar.paging.SortByPagingSource
import com.belledor.cryptocoinradar.ui.home.repo.HomeRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private val mHomeRepo = HomeRepo()

    val apiServiceCoinRanking: ApiServiceCoinRanking =
        RetrofitClientCoinRanking.apiService

    /**
     * Unlike the coin-ranking service, this comes from a new RetrofitClientLiveCoinWatch instance
     * built for each HomeViewModel.
     */
    val apiServiceLiveCoinWatch: ApiServiceLiveCoinWatch = RetrofitClientLiveCoinWatch().apiService

    private val mCoinsModel = MutableLiveData<CoinsModel>()

    /**
     * Holds only the most recent getAllCoins job, because each call reassigns this reference
     * without touching any earlier job.
     */
    private var mJob: Job? = null

    /**
     * Each call builds a new Pager, so callers keep the returned Flow instead of calling again for
     * each collection. The factory lambda runs again whenever paging invalidates, passing the same
     * starting offset.
     */
    fun getCoinsListByOffset(offset: Int) : Flow<PagingData<Coin>>{
        return Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false)
        ){
            CoinsListPagingSource(offset = offset, apiService = apiServiceCoinRanking)
        }.flow.cachedIn(viewModelScope)
    }

    fun getCoinsList(requestModel: CoinsRequestModel): Flow<PagingData<Coin>>{
        return Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false)
        ){
            CoinsListCommonPagingSource(
                apiService = apiServiceCoinRanking,
                request = requestModel
            )
        }.flow.cachedIn(viewModelScope)
    }

    fun sortBy(sortBy: String?, orderDirection: String?): Flow<PagingData<Coin>>{
        return Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false)
        ){
            SortByPagingSource(sortBy = sortBy, orderDirection = orderDirection, apiService = apiServiceCoinRanking)
        }.flow.cachedIn(viewModelScope)
    }

    fun getCoinsListLiveCoinWatch(coinsListRequestModel: CoinsListRequestModel):Flow<PagingData<Coin>> {
        return Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false)
        ){
            CoinsListLiveCoinWatchPagingSource(
                coinsListRequestModel = coinsListRequestModel, apiService = apiServiceLiveCoinWatch
            )
        }.flow.cachedIn(viewModelScope)
    }


    fun getAllCoins() : MutableLiveData<CoinsModel>{
        Resource.loading(null)
        // The work runs off the main thread, which is why every update below uses postValue.
        mJob = viewModelScope.launch(Dispatchers.IO){
            // request
            try {
                val coinsModel = mHomeRepo.allCoinsListCall()
                // A null model or any status other than SUCCESS posts null, which the observer
                // shows as an error.
                if(NetworkConstants.SUCCESS == coinsModel?.status){
                    mCoinsModel.postValue(coinsModel)

                    Resource.success(Unit)
                }else{
                    mCoinsModel.postValue(null)
                    Resource.error(null, "Error Check logs")
                }
            }catch (e: Exception){
                e.printStackTrace()
                // A thrown exception, including a network failure, also posts null, so observers
                // get the same signal as for a bad status.
                mCoinsModel.postValue(null)
                Resource.exception(null, Unit.toString())
            }
        }
        return mCoinsModel
    }

    override fun onCleared() {
        super.onCleared()
        // The ?. covers a ViewModel that is cleared before getAllCoins ever ran.
        mJob?.cancel()
    }


}
