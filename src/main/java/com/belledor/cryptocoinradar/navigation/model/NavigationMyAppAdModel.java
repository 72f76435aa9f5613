/*
 * Drawer entry that advertises another app by its store package id. packageId stays null until
 * setPackageId runs, and that value is what the click handler opens in the store.
 */
package com.belledor.cryptocoinradar.navigation.model;

import androidx.annotation.DrawableRes;

public class NavigationMyAppAdModel extends NavigationAbstract {
    private String packageId;

    public NavigationMyAppAdModel(int menuType, int menuId, String title, @DrawableRes int iconResId) {
        super(menuType, menuId, title, iconResId);
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
