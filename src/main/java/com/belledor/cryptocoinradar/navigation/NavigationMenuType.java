/*
 * Defines the row kinds of the navigation list, which NavigationAdapter uses directly as
 * RecyclerView view types. The Type annotation lets lint check that only these four values are
 * passed.
 */
package com.belledor.cryptocoinradar.navigation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NavigationMenuType {

    @IntDef({MENU, MY_APP_AD, APP_INFO, NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final int MENU = 0;

    public static final int MY_APP_AD = 2;

    public static final int APP_INFO = 3;

    /**
     * NONE is negative so it cannot collide with the other types; the adapter shows it with the
     * plain menu layout.
     */
    public static final int NONE = -1;

    /**
     * Set by the constructor, so the NONE default never survives construction.
     */
    private int type = NONE;

    public NavigationMenuType(@Type int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
