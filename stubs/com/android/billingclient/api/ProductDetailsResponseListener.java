// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call records a purchase.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details);
}
