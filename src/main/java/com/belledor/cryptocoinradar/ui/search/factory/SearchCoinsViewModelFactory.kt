/*
 * Hands every create call a new SearchCoinsViewModel whatever modelClass asks for, so the cast
 * holds only when callers ask for that class.
 */
package com.belledor.cryptocoinradar.ui.search.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belledor.cryptocoinradar.ui.search.viewmodel.SearchCoinsViewModel

class SearchCoinsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchCoinsViewModel() as T
    }
}
