package com.belledor.cryptocoinradar.model.livecoinwatch

/**
 * POST body of LiveCoinWatch's coins list.
 */
data class CoinsListRequestModel(
  val currency: String,
  val sort: String,
  val order: String,
  val offset: Int,
  val limit: Int,
  val meta: Boolean
)
