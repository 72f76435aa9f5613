/*
 * Holds a fixed choice of which coin price API the app reads, currently COIN_RANKING.
 */
package com.belledor.cryptocoinradar.settings

class ProjectSettings {

    enum class API_SOURCE {
        COIN_RANKING,
        LIVE_COIN_WATCH
    }

    companion object {
        @JvmStatic
        val apiSource: API_SOURCE = API_SOURCE.COIN_RANKING
    }
}
