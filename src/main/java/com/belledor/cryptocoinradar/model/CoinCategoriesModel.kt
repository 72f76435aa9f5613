/*
 * An immutable row for one category, holding a nullable key and title plus the category, read only
 * through getters.
 */
package com.belledor.cryptocoinradar.model

import com.belledor.cryptocoinradar.manager.CoinsCategoriesManager

class CoinCategoriesModel(
  private val key: String?,
  private val title: String?,
  private val category: CoinsCategoriesManager.Categories
) {

  fun getKey(): String? {
    return key
  }

  fun getTitle(): String? {
    return title
  }

  fun getCategory(): CoinsCategoriesManager.Categories {
    return category
  }
}
