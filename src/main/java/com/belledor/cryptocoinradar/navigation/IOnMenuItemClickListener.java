package com.belledor.cryptocoinradar.navigation;

import android.view.View;

import com.belledor.cryptocoinradar.navigation.model.NavigationAbstract;

/**
 * Interface for RecyclerView item click event
 */
public interface IOnMenuItemClickListener {
    /**
     * The position is the clicked row's layout position, and the model is the list item at that
     * position.
     */
    void onMenuItemClicked(View view, int position, NavigationAbstract model);
}
