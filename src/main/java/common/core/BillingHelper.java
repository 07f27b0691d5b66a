package common.core;

import android.app.Activity;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.weighttracker.core.OnSuccessListener;

import java.util.Arrays;
import java.util.List;

/**
 * Billing calls on the app's billing client: connect, list the options, start a purchase.
 */
public class BillingHelper {

    /** Subscriptions that remove the ads. */
    private static final List<String> SUBS_SKUS = Arrays.asList("remove_ads_monthly", "remove_ads_yearly");
    /** One-time purchases that remove the ads for good. */
    private static final List<String> IN_APP_SKUS = Arrays.asList("remove_ads_forever");

    /**
     * onConnected runs once the billing service is ready; onFailed when it cannot be reached or
     * the connection drops. The outcome is kept in PurchaseManager's billing state.
     */
    public static void connect(final Callback onConnected, final Callback onFailed) {
        MyApp.getInstance().getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    PurchaseManager.getInstance().setBillingState(PurchaseManager.STATE_CONNECTED);
                    onConnected.invoke();
                } else {
                    PurchaseManager.getInstance().setBillingState(PurchaseManager.STATE_CONNECT_FAILED);
                    onFailed.invoke();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                PurchaseManager.getInstance().setBillingState(PurchaseManager.STATE_CONNECT_FAILED);
                onFailed.invoke();
            }
        });
    }

    public static void querySubsSkus(OnSuccessListener<List<SkuDetails>> onResult, Callback onEmpty) {
        querySkus(BillingClient.SkuType.SUBS, SUBS_SKUS, onResult, onEmpty);
    }

    public static void queryInAppSkus(OnSuccessListener<List<SkuDetails>> onResult, Callback onEmpty) {
        querySkus(BillingClient.SkuType.INAPP, IN_APP_SKUS, onResult, onEmpty);
    }

    /**
     * onEmpty runs when the query fails or finds no option.
     */
    private static void querySkus(String skuType, List<String> skus,
                                  final OnSuccessListener<List<SkuDetails>> onResult, final Callback onEmpty) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build();
        MyApp.getInstance().getBillingClient().querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    onResult.onSuccess(skuDetailsList);
                } else {
                    onEmpty.invoke();
                }
            }
        });
    }

    /**
     * Opens the store's purchase screen; the result comes to the billing client's purchase
     * listener.
     */
    public static void launchPurchase(Activity activity, SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        MyApp.getInstance().getBillingClient().launchBillingFlow(activity, params);
    }
}
