// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call records a purchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String product, token;
    boolean acknowledged;

    Purchase(String product, String token) {
        this.product = product;
        this.token = token;
    }

    public List<String> getProducts() {
        return Collections.singletonList(product);
    }

    /**
     * Always PURCHASED here; Play Billing can also report a pending state.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return token;
    }
}
