/*
 * Fixed string tags for the home, coin detail and coin search fragments.
 */
package com.belledor.cryptocoinradar.typedef;

public interface FragmentTag {
    String HOME = "home";
    String COIN_DETAIL = "coin_detail";
    String SEARCH_COINS = "search_coins";
}
