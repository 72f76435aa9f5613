/*
 * Defines the integer IDs of the navigation drawer entries, plus an IntDef annotation that lets
 * lint check that only these IDs are passed where @Menu.ID is required. A Menu object only holds
 * one such ID. Because of SOURCE retention, the annotation is not kept in compiled classes.
 */
package com.belledor.cryptocoinradar.navigation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Menu {

    @IntDef({BUY_ME_BEER,
            HIRE_DEVELOPER,
            RATE_US,
            SHARE_APP,
            MORE_APPS,
            WRITE_US,
            PRIVACY_POLICY,
            MY_APPS_AD_WORD_STORM,
            MY_APPS_AD_AIR_HOCKEY,
            MY_APPS_AD_ARCHERY_SAGA,
            APP_VERSION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ID {
    }

    // Menu item count starts from 0.

    public static final int BUY_ME_BEER = 0;

    /**
     * The values run from 0 to 10 with no gaps, in the same order as the rows built by
     * NavigationMenuBuilder.
     */
    public static final int HIRE_DEVELOPER = 1;

    public static final int RATE_US = 2;

    public static final int SHARE_APP = 3;

    public static final int MORE_APPS = 4;

    public static final int WRITE_US = 5;

    public static final int PRIVACY_POLICY = 6;

    public static final int MY_APPS_AD_WORD_STORM = 7;
    public static final int MY_APPS_AD_AIR_HOCKEY = 8;
    public static final int MY_APPS_AD_ARCHERY_SAGA = 9;

    public static final int APP_VERSION = 10;

    private int id;

    public Menu(@ID int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
