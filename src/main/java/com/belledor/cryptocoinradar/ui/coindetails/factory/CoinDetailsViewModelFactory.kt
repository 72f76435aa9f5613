/*
 * Hands every create call a new CoinDetailsViewModel whatever modelClass asks for, so the cast
 * holds only when callers ask for CoinDetailsViewModel.
 */
package com.belledor.cryptocoinradar.ui.coindetails.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belledor.cryptocoinradar.ui.coindetails.viewmodel.CoinDetailsViewModel

class CoinDetailsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CoinDetailsViewModel() as T
    }
}
