// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call records a purchase.
package com.android.billingclient.api;

public class BillingResult {
    private final int code;

    BillingResult(int code) {
        this.code = code;
    }

    public int getResponseCode() {
        return code;
    }
}
