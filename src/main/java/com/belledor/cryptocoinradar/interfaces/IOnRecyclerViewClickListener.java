/*
 * Click callback giving the adapter id, the clicked item and its position.
 */
package com.belledor.cryptocoinradar.interfaces;

public interface IOnRecyclerViewClickListener {
    void onRecyclerViewClicked(int adapterId, Object obj, int position);
}
