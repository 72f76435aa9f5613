/*
 * Model for one navigation drawer entry. It holds a title, the drawable resource id for the
 * entry's icon, and a menu type and menu id, which are each wrapped in an object at construction
 * and unwrapped by the int getters. Subclasses add their own extra fields.
 */
package com.belledor.cryptocoinradar.navigation.model;

import androidx.annotation.DrawableRes;

import com.belledor.cryptocoinradar.navigation.Menu;
import com.belledor.cryptocoinradar.navigation.NavigationMenuType;

public abstract class NavigationAbstract {
    private Menu menuId;
    private String title;
    private int iconResId;
    private NavigationMenuType menuType;

    public NavigationAbstract(int menuType, int menuId, String title, @DrawableRes int iconResId) {
        this.menuId = new Menu(menuId);
        this.title = title;
        this.iconResId = iconResId;
        this.menuType = new NavigationMenuType(menuType);
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getMenuType() {
        return menuType.getType();
    }

    public int getMenuId() {
        return menuId.getId();
    }
}
