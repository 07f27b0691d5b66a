package common.core;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's purchases as billing last reported them, and the state of the billing connection.
 * Nothing counts as bought until billing reports a completed purchase.
 */
public class PurchaseManager {

    public static final int STATE_NOT_CONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_CONNECT_FAILED = 2;

    private static PurchaseManager instance;

    private int billingState = STATE_NOT_CONNECTED;
    private List<Purchase> inAppPurchases = new ArrayList<>();
    private List<Purchase> subsPurchases = new ArrayList<>();

    private PurchaseManager() {
    }

    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public int getBillingState() {
        return billingState;
    }

    public void setBillingState(int billingState) {
        this.billingState = billingState;
    }

    public void updateInAppPurchases(List<Purchase> purchases) {
        inAppPurchases = purchases;
    }

    public void updateSubsPurchases(List<Purchase> purchases) {
        subsPurchases = purchases;
    }

    /**
     * VIP removes the ads: a completed one-time purchase or an active subscription.
     */
    public boolean isVip() {
        return hasPurchased(inAppPurchases) || isSvip();
    }

    /**
     * SVIP: an active subscription.
     */
    public boolean isSvip() {
        return hasPurchased(subsPurchases);
    }

    private static boolean hasPurchased(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }
}
