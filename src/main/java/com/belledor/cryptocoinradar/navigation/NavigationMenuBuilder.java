/*
 * Builds the ordered list of navigation drawer items once, in the constructor, from five parallel
 * arrays that share one index. For each index the menu type picks the model class. Menu rows get a
 * title and an icon; ad rows also get a package id; the app-info row also gets the running app's
 * versionName. getNavigationMenuList returns the builder's own list, which NavigationAdapter then
 * shows.
 */
package com.belledor.cryptocoinradar.navigation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.belledor.cryptocoinradar.R;
import com.belledor.cryptocoinradar.navigation.model.NavigationAbstract;
import com.belledor.cryptocoinradar.navigation.model.NavigationAppInfoModel;
import com.belledor.cryptocoinradar.navigation.model.NavigationMenuModel;
import com.belledor.cryptocoinradar.navigation.model.NavigationMyAppAdModel;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuBuilder {

    private static final String TAG = "NavigationMenuBuilder";

    /**
     * Filled only by the constructor; the getter hands out this same list object.
     */
    private final List<NavigationAbstract> mNavigationMenuList = new ArrayList<>();

    public NavigationMenuBuilder(Context context) {

        // All five arrays must have the same length and order, because index i of each describes
        // the same row. The loop runs over menuId.length, so a shorter array throws
        // ArrayIndexOutOfBoundsException. Example: index 7 gives type MY_APP_AD,
        // Menu.MY_APPS_AD_WORD_STORM, the word_storm title and icon, and package
        // "com.belledor.wordstorm".
        @StringRes int[] stringResId = new int[]{
                R.string.buy_me_a_beer,         //0
                R.string.hire_developer,        //1
                R.string.rate_us,               //2
                R.string.share_app,             //3
                R.string.more_apps,             //4
                R.string.write_us,              //5
                R.string.privacy_policy,        //6
                R.string.word_storm,            //7
                R.string.air_hockey,            //8
                R.string.archery_saga,          //9
                R.string.version                //10
        };

        @NavigationMenuType.Type int[] menuType = new int[]{
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MENU,
                NavigationMenuType.MY_APP_AD,
                NavigationMenuType.MY_APP_AD,
                NavigationMenuType.MY_APP_AD,
                NavigationMenuType.APP_INFO
        };

        @Menu.ID int[] menuId = new int[]{
                Menu.BUY_ME_BEER,
                Menu.HIRE_DEVELOPER,
                Menu.RATE_US,
                Menu.SHARE_APP,
                Menu.MORE_APPS,
                Menu.WRITE_US,
                Menu.PRIVACY_POLICY,
                Menu.MY_APPS_AD_WORD_STORM,
                Menu.MY_APPS_AD_AIR_HOCKEY,
                Menu.MY_APPS_AD_ARCHERY_SAGA,
                Menu.APP_VERSION
        };

        @DrawableRes int[] iconResId = new int[]{
                R.drawable.ic_baseline_local_bar_black_24,
                R.drawable.ic_baseline_wb_incandescent_black_24,
                R.drawable.ic_favorite_black_24dp,
                R.drawable.ic_share_black_24dp,
                R.drawable.ic_shop_black_24dp,
                R.drawable.ic_rate_review_black_24dp,
                R.drawable.ic_spa_black_24dp,
                R.drawable.word_storm_128x128,
                R.drawable.air_hockey_128x128,
                R.drawable.archery_saga_128x128,
                R.drawable.ic_spa_black_24dp
        };

        // Only read for MY_APP_AD rows; the empty strings fill the other positions so the arrays
        // stay the same length.
        String[] packageId = new String[]{
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "com.belledor.wordstorm",
                "com.belledor.lazyairhockey_2",
                "com.belledor.archerysaga",
                ""
        };

        // Title strings are resolved once, here, in the current locale, so a locale change needs a
        // new builder.
        Resources resources = context.getResources();

        for (int i = 0; i < menuId.length; i++) {
            // No case exists for NONE or other values, so such a row would be skipped and every
            // later list position would stop matching its Menu ID.
            switch (menuType[i]) {
                case NavigationMenuType.MENU:
                    NavigationMenuModel mNavigationMenuModel = new NavigationMenuModel(menuType[i],
                            menuId[i],
                            resources.getString(stringResId[i]),
                            iconResId[i]);
                    mNavigationMenuList.add(mNavigationMenuModel);
                    break;

                case NavigationMenuType.MY_APP_AD:
                    NavigationMyAppAdModel mNavigationMyAppAdModel = new NavigationMyAppAdModel(menuType[i],
                            menuId[i],
                            resources.getString(stringResId[i]),
                            iconResId[i]);
                    mNavigationMyAppAdModel.setPackageId(packageId[i]);
                    mNavigationMenuList.add(mNavigationMyAppAdModel);
                    break;

                case NavigationMenuType.APP_INFO:

                    String appVersion;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // Looks up this app's own package with flags 0, since only versionName is
                        // needed.
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        appVersion = packageInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        // If the lookup fails, the row shows "not found" in place of a version and
                        // the list is still built.
                        appVersion = "not found";
                    }

                    NavigationAppInfoModel appInfoModel = new NavigationAppInfoModel(menuType[i],
                            menuId[i],
                            resources.getString(stringResId[i]),
                            iconResId[i]);

                    appInfoModel.setInfo(appVersion);

                    mNavigationMenuList.add(appInfoModel);

                    break;
            }
        }
    }

    public List<NavigationAbstract> getNavigationMenuList() {
        return mNavigationMenuList;
    }
}
