/*
 * Holds the string constants for analytics. There are event names and parameter keys for Google
 * Analytics, and separately event names, data keys and screen names for Flurry. Fields declared in
 * an interface are implicitly public static final, so they are read as, for example,
 * AnalyticsConstant.Google.EVENT.HOME.
 */
package com.belledor.cryptocoinradar.analytics;

public class AnalyticsConstant {

    //Google Analytics constants class
    public static class Google {
        /**
         * Screen names such as home_screen sit in this group beside click events. Some values
         * match Flurry's (calculate_button_clicked) while others differ (share_result here versus
         * share_result_button_clicked), so the two sets cannot be swapped for each other.
         */
        public interface EVENT {
            String HOME = "home_screen";
            String RESULT = "result_screen";

            String CALCULATE_BUTTON_CLICKED = "calculate_button_clicked";
            String SHARE_RESULT = "share_result";

            String SHOP_FONT = "shop_font_screen";
            String BUY_FONT_CLICKED = "buy_font_clicked";
            String BUY_PERCENTAGE_CLICKED = "buy_percentage_clicked";

            String NAVIGATION_MENU = "navigation_menu_clicked";
            String MORE_APPS_EVENT = "more_apps_event";
            String SHARE_APP_EVENT = "share_app_event";
            String PRIVACY_POLICY_EVENT = "privacy_policy_event";
            String WRITE_US_EVENT = "write_us_event";
            String RATE_US_EVENT = "rate_us_event";
            String HIRE_DEVELOPER_EVENT = "hire_developer_event";
            String BUY_ME_BEER = "buy_me_beer_screen";

            String AD_AIR_HOCKEY_CLICKED = "ad_air_hockey_clicked";
            String AD_ARCHERY_SAGA_CLICKED = "ad_archery_saga_clicked";
            String AD_WORD_STORM_CLICKED = "ad_word_storm_clicked";
        }

        /**
         * Parameter keys for Google events; most of these strings also appear in Flurry.Data.
         */
        public interface Item {
            String NAME = "name";
            String DATE = "date";
            String COUNTRY = "country";
            String PARTNER_NAME = "partner_name";
            String PERCENTAGE = "percentage";
            String FONT_NAME = "font_name";
            String TIME = "time";
        }
    }

    public static class Flurry {
        public interface EVENT {
            String CALCULATE_BUTTON_CLICKED = "calculate_button_clicked";
            String PERCENTAGE_CALCULATED = "percentage_calculated_success";
            String SHARE_RESULT = "share_result_button_clicked";
            String BUY_FONT_CLICKED = "buy_font_button_clicked";
            String NAVIGATION_MENU = "navigation_menu_clicked";
        }


        public interface Data {
            String COUNTRY = "country";
            String DATE = "date";
            String FONT_NAME = "font_name";
            String NAME = "name";
            String NAME_PARTNER_NAME_PERCENTAGE = "name_partner_name_percentage";
            String PARTNER_NAME = "partner_name";
            String PERCENTAGE = "percentage";
            String TIME = "time";
        }

        /**
         * Flurry screen names; SHOP_FONT is shop_font_page here but shop_font_screen in
         * Google.EVENT.
         */
        public interface SCREEN {
            String HOME = "home_screen";
            String RESULT = "result_screen";
            String SHOP_FONT = "shop_font_page";
        }
    }

}
