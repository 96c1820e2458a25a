// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call records a purchase.
// Test-only: recordPurchaseForTest(productId), resetForTest(). Nothing in the app calls them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    private static final List<Purchase> purchases = new ArrayList<>();
    private static Purchase pending;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void recordPurchaseForTest(String productId) {
        pending = new Purchase(productId, "purchase-token-" + productId + "-" + purchases.size());
        purchases.add(pending);
    }

    public static void resetForTest() {
        purchases.clear();
        pending = null;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener l) {
        // Always reports OK and never disconnects, unlike Play Billing, which reports the real
        // service result.
        main.post(() -> l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> list = new ArrayList<>(purchases);
        main.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        for (Purchase p : purchases) {
            if (p.getPurchaseToken().equals(params.token)) {
                p.acknowledged = true;
            }
        }
        main.post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            // Only workinghours_pro gets details, at a fixed $4.99; Play Billing returns the store
            // listing for any product.
            if ("workinghours_pro".equals(p.id)) {
                list.add(new ProductDetails(p.id, "$4.99"));
            }
        }
        main.post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK),
                new QueryProductDetailsResult(list)));
    }

    /**
     * Opens no purchase screen, unlike Play Billing; the update comes from a recorded purchase, or
     * else a cancel or already-owned code.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase p = pending;
        pending = null;
        if (p != null) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(p)));
        } else {
            int code = purchases.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.ITEM_ALREADY_OWNED;
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(code), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener l) {
            listener = l;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
