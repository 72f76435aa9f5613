/*
 * Receives each purchase InAppPurchaseManager finds in the PURCHASED state.
 */
package com.belledor.cryptocoinradar.interfaces;

import com.android.billingclient.api.Purchase;

public interface IOnInAppPurchaseCallback {
    void onSuccess(Purchase purchase);
}
