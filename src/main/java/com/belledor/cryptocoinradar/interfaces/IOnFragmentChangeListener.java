/*
 * Callback reporting that a fragment, named by its tag, was shown or hidden.
 */
package com.belledor.cryptocoinradar.interfaces;

public interface IOnFragmentChangeListener {
    void onFragmentChanged(String fragmentTag, boolean isVisible);
}
