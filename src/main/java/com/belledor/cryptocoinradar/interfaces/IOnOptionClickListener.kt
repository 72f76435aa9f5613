/*
 * A callback that receives the chosen option as an untyped, nullable value.
 */
package com.belledor.cryptocoinradar.interfaces

interface IOnOptionClickListener {
    fun onOptionClicked(any: Any?)
}
