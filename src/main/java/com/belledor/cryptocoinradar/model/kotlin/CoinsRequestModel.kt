/*
 * Holds mutable coin-list query parameters, and clear() resets each one to its initial default,
 * e.g. offset back to 0.
 */
package com.belledor.cryptocoinradar.model.kotlin

class CoinsRequestModel {
  var orderBy: String = "marketCap"
  var orderDirection: String = "desc"
  var timePeriod: String = "24h"
  var tags: String = ""
  var offset: Int = 0

  fun clear(){
    orderBy = "marketCap"
    orderDirection = "desc"
    timePeriod = "24h"
    tags = ""
    offset = 0
  }
}
