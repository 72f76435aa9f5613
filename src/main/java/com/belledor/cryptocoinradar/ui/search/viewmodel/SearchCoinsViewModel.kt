/*
 * Runs a coin search in a coroutine on the IO dispatcher and reports results through one LiveData
 * that every call returns. The method returns at once, and the result arrives later, only if the
 * search succeeds.
 */
package com.belledor.cryptocoinradar.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belledor.cryptocoinradar.model.CoinsDataListModel
import com.belledor.cryptocoinradar.network.NetworkConstants
import com.belledor.cryptocoinradar.network.Resource
import com.belledor.cryptocoinradar.ui.search.repo.SearchRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchCoinsViewModel : ViewModel() {

    private var coinsDataListModel = MutableLiveData<CoinsDataListModel>()
    private val mSearchRepo = SearchRepo()

    fun searchCoins(search: String): MutableLiveData<CoinsDataListModel> {

        Resource.loading(null)

        // viewModelScope cancels a running search when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val coinData = mSearchRepo.getSearchCoins(search)
                // Only a SUCCESS status reaches observers; other statuses and caught exceptions
                // post nothing.
                if (NetworkConstants.SUCCESS == coinData?.status) {
                    // postValue is required because this runs off the main thread; the value
                    // reaches observers on the main thread.
                    coinsDataListModel.postValue(coinData)
                    Resource.success(Unit)
                } else {
                    Resource.error(null, "Error Check logs")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.exception(null, Unit.toString())
            }

        }

        return coinsDataListModel
    }

}
