/*
 * Lists the fields a coin list can be ordered by.
 */
package com.belledor.cryptocoinradar.enum_

enum class OrderBy {
    RANK,
    PRICE,
    MARKET_CAP,
    TIME_PERIOD
}
