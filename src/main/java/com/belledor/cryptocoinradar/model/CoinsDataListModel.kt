/*
 * The top-level JSON response mapped by Moshi: a data payload and a status string.
 */
package com.belledor.cryptocoinradar.model

import com.belledor.cryptocoinradar.model.kotlin.Data
import com.squareup.moshi.Json

data class CoinsDataListModel(
  @Json(name = "data") val dataModel: Data,
  @Json(name = "status") val status: String
)
