/*
 * Drawer entry model with an optional info string. The constructor only forwards the shared fields
 * to the base class, so info stays null until setInfo is called.
 */
package com.belledor.cryptocoinradar.navigation.model;

import androidx.annotation.DrawableRes;

public class NavigationAppInfoModel extends NavigationAbstract {

    private String info;

    public NavigationAppInfoModel(int menuType, int menuId, String title, @DrawableRes int iconResId) {
        super(menuType, menuId, title, iconResId);
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
