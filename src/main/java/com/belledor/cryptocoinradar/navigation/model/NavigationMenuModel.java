/*
 * Plain drawer entry with only the shared base fields; onMenuItemClicked casts to it for the menu
 * type.
 */
package com.belledor.cryptocoinradar.navigation.model;

import androidx.annotation.DrawableRes;

public class NavigationMenuModel extends NavigationAbstract {

    public NavigationMenuModel(int menuType, int menuId, String title, @DrawableRes int iconResId) {
        super(menuType, menuId, title, iconResId);
    }
}
