// Stand-in for Google Play Billing's QueryProductDetailsParams.Builder (not served by the
// registry), under the name the decompiled code uses. Like the library, an empty list leaves
// products unset.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.B_2;

import java.util.List;

public final class ProductListBuilder {
    public Object products;

    public ProductListBuilder(Object unused) {
    }

    public void setProducts(List list) {
        if (list != null && !list.isEmpty()) {
            products = new B_2(list);
        }
    }
}
