/*
 * Pairs a sort option with a direction that starts descending and flips on each
 * updateOrderDirection call.
 */
package com.belledor.cryptocoinradar.model

import com.belledor.cryptocoinradar.enum_.OrderBy

class OrderByModel(val id: OrderBy, val sortBy: String, val title: String) {
    private var orderDirection: String = DESC

    fun updateOrderDirection() {
        // For example, two calls go desc, asc, desc.
        orderDirection = if (orderDirection == DESC) {
            ASC
        } else {
            DESC
        }
    }

    fun getOrderDirection(): String {
        return orderDirection
    }

    companion object {
        const val ASC = "asc"
        const val DESC = "desc"
    }
}
