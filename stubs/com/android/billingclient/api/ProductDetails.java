// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call records a purchase.
package com.android.billingclient.api;

public class ProductDetails {
    private final String id;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(String id, String price) {
        this.id = id;
        offer = new OneTimePurchaseOfferDetails(price);
    }

    public String getProductId() {
        return id;
    }

    /**
     * Never null here, whereas Play Billing returns null for products without a one-time offer.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static class OneTimePurchaseOfferDetails {
        private final String price;

        OneTimePurchaseOfferDetails(String price) {
            this.price = price;
        }

        public String getFormattedPrice() {
            return price;
        }
    }
}
