// Stand-in for Google Play Billing's QueryProductDetailsParams (not served by the registry), under
// the name the decompiled code uses.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.B_2;

public final class ProductDetailsQuery {
    public final B_2 products;

    public ProductDetailsQuery(ProductListBuilder builder) {
        this.products = (B_2) builder.products;
    }
}
