/*
 * Shared string key constants, so all users refer to identical literals.
 */
package com.belledor.cryptocoinradar.key;

public interface Key {
    String KEY_TITLE = "title";
    String KEY_COIN = "coin";
}
