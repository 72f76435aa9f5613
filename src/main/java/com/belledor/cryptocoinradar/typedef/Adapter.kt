/*
 * Declares integer adapter identifiers, with a source-only annotation that lets tools check that
 * an Int holds one of these four values.
 */
package com.belledor.cryptocoinradar.typedef

import androidx.annotation.IntDef

interface Adapter {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NONE, COINS_LIST, COINS_SORT, CATEGORY )
    annotation class ID

    companion object {
        const val NONE = 0
        const val COINS_LIST = 1
        const val COINS_SORT = 2
        const val CATEGORY = 3
    }
}
