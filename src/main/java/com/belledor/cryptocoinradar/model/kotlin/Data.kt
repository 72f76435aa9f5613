/*
 * Moshi model of a JSON object whose "coins" key holds the coin list.
 */
package com.belledor.cryptocoinradar.model.kotlin

import com.squareup.moshi.Json

data class Data(
  @Json(name = "coins") val coins: List<Coin>
)
