/*
 * Fetches one coin's details through CoinDetailsRepo on an IO coroutine in viewModelScope and
 * exposes them as LiveData. getCoinDetails returns the same MutableLiveData immediately on every
 * call, and it is filled later only when the response status equals NetworkConstants.SUCCESS.
 */
package com.belledor.cryptocoinradar.ui.coindetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belledor.cryptocoinradar.model.CoinDetailsModel
import com.belledor.cryptocoinradar.network.NetworkConstants
import com.belledor.cryptocoinradar.network.Resource
import com.belledor.cryptocoinradar.ui.coindetails.repo.CoinDetailsRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoinDetailsViewModel : ViewModel() {

    private val mCoinDetailsRepo = CoinDetailsRepo()

    /**
     * One holder is shared by all getCoinDetails calls, so each successful fetch overwrites the
     * previous coin's value.
     */
    private val mCoinDetailsModel = MutableLiveData<CoinDetailsModel>()

    private var mJob : Job? = null

    fun getCoinDetails(uuid: String?, timePeriod: String?): MutableLiveData<CoinDetailsModel>{
        Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO){
            try {
                // The !! operators throw NullPointerException when uuid or timePeriod is null, and
                // the catch below absorbs it, so the LiveData keeps its old value.
                val coinDetailsModel = mCoinDetailsRepo.getCoinDetails(
                    uuid!!, timePeriod!!
                )
                // A null model or any status other than SUCCESS leaves the LiveData at its previous
                // value.
                if(NetworkConstants.SUCCESS == coinDetailsModel?.status){
                    // postValue is needed because this runs on an IO thread rather than the main
                    // thread.
                    mCoinDetailsModel.postValue(coinDetailsModel)
                    Resource.success(
                        data = Unit
                    )
                }else{
                    Resource.error(
                        data = null,
                        message = "Error Check logs"
                    )
                }
            }catch (e: Exception){
                e.printStackTrace()
                Resource.exception(
                    data = null,
                    message = Unit.toString()
                )
            }
        }
        return mCoinDetailsModel
    }

    }
