/*
 * Runs a one-item in-app purchase with the Play Billing library. The constructor keeps the SKU ids
 * and prepares the purchase listener, and initializeInAppPurchase builds the client and connects.
 * A successful setup queries details for those SKUs as one-time products, and a successful query
 * opens the purchase screen for the first result. Purchases arrive on the listener and pass
 * through handlePurchase, which hands fully purchased ones to the callback given to
 * setPurchasesUpdatedListener. That callback should be set before the user can finish buying, or
 * the purchase is dropped.
 */
package com.belledor.cryptocoinradar.inapppurchase;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.belledor.cryptocoinradar.interfaces.IOnInAppPurchaseCallback;
import com.belledor.cryptocoinradar.util.Log;

import java.util.List;

public class InAppPurchaseManager {
    private static final String TAG = "InAppPurchaseManager";

    /**
     * Null until initializeInAppPurchase runs; every query and launch goes through it.
     */
    private BillingClient mBillingClient;
    private PurchasesUpdatedListener purchasesUpdatedListener;
    private IOnInAppPurchaseCallback mCallback;

    private List<String> mSkuList;

    public InAppPurchaseManager(List<String> mSkuList) {
        this.mSkuList = mSkuList;

        // Built here so it already exists when the client is created. Only an OK result with a
        // non-null list is processed, so cancellations and errors pass without effect.
        purchasesUpdatedListener =
                (billingResult, purchases) -> {
                    Log.d(TAG, "onPurchasesUpdated");
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                        }
                    }
                };
    }

    public void initializeInAppPurchase(Activity activity) {
        // Pending purchases are enabled, so updates may arrive in a pending state; handlePurchase
        // filters those out.
        mBillingClient = BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener).enablePendingPurchases().build();

        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);

                // Querying only after an OK setup keeps calls off a client that has not connected.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready.
                    querySkuDetails(activity);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged; no reconnect is attempted here.
                Log.d(TAG, "onBillingServiceDisconnected");

            }
        });
    }

    private void querySkuDetails(Activity activity) {

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(mSkuList)
                .build();

        // The activity is captured so the billing flow can be shown from inside this callback.
        mBillingClient.querySkuDetailsAsync(params, (billingResult, list) -> {
            if (billingResult == null) {
                Log.e(TAG, "onSkuDetailsResponse: null BillingResult");
                return;
            }

            if (list != null) {
                Log.d(TAG, list.toString());
            }

            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();

            switch (responseCode) {
                case BillingResponseCode.SERVICE_DISCONNECTED:
                case BillingResponseCode.SERVICE_UNAVAILABLE:
                case BillingResponseCode.BILLING_UNAVAILABLE:
                case BillingResponseCode.ITEM_UNAVAILABLE:
                case BillingResponseCode.DEVELOPER_ERROR:
                case BillingResponseCode.ERROR:
                    Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                    break;

                // A cancel is logged at info level, apart from the failure codes above.
                case BillingResponseCode.USER_CANCELED:
                    Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                    break;

                case BillingResponseCode.OK:
                    Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                    if (list == null) {
                        Log.w(TAG, "onSkuDetailsResponse: null SkuDetails list");

                    } else {
                        // An empty list passes this check; launchBillingFlow then returns -1
                        // without launching anything.
                        launchBillingFlow(activity, list);
                        Log.i(TAG, "onSkuDetailsResponse: count " + list.size());
                    }
                    break;

                default:
                    // Codes not listed above, such as FEATURE_NOT_SUPPORTED, are logged as errors
                    // too.
                    Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
            }
        });
    }

    /**
     * Returns -1 for a null or empty list, otherwise the launch's response code. Only index 0 is
     * offered: when details come back for two SKUs, the flow opens for the first entry in the
     * returned list and the second is only logged.
     */
    private int launchBillingFlow(Activity activity, List<SkuDetails> skuDetailsList) {

        if (skuDetailsList == null || skuDetailsList.size() <= 0) {
            return -1;
        }
        for (SkuDetails skuDetail : skuDetailsList) {
            Log.d(TAG, skuDetail.getSku());
        }

        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList.get(0))
                .build();
        BillingResult billingResult = mBillingClient.launchBillingFlow(activity, flowParams);

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
        return responseCode;
    }

    private void handlePurchase(Purchase purchase) {

        Log.d(TAG, "SKU = "+purchase.getSkus()+" purchase state = "+purchase.getPurchaseState());
        // Pending or unspecified purchases stop here, so the callback sees only PURCHASED ones.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // With no callback registered, the purchase is ignored after logging.
        if(mCallback != null) {
            mCallback.onSuccess(purchase);
        }
    }

    /**
     * Despite its name, this stores the success callback, not the billing listener, and it can be
     * called before or after initialization.
     */
    public void setPurchasesUpdatedListener(IOnInAppPurchaseCallback mCallback) {
        this.mCallback = mCallback;
    }
}
