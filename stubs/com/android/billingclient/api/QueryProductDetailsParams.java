// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call records a purchase.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    final List<Product> products;

    QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<Product> products;

        public Builder setProductList(List<Product> list) {
            products = list;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(products);
        }
    }

    public static class Product {
        final String id;

        Product(String id) {
            this.id = id;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String id;

            public Builder setProductId(String productId) {
                id = productId;
                return this;
            }

            /**
             * The type is dropped here; Play Billing's Product builder throws when no type is set.
             */
            public Builder setProductType(String type) {
                return this;
            }

            public Product build() {
                return new Product(id);
            }
        }
    }
}
