// Stand-in for Google Play Billing's QueryProductDetailsParams.Product.Builder (not served by the
// registry), under the name the decompiled code uses.
package com.android.billingclient.api;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public Product build() {
        return new Product(productId, productType);
    }

    /** Stand-in for QueryProductDetailsParams.Product. */
    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
