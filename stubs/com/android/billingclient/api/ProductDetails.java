// Stand-in for Google Play Billing's ProductDetails (not served by the registry). The decompiled
// code reads the product id as field c and the offers as items / pricing.phases (the library's
// obfuscated fields); the Kotlin code uses the getters. Only tests create one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final String c;
    public final String name;
    public final ArrayList<SubscriptionOfferDetails> items;

    public ProductDetails(String productId, String name, List<SubscriptionOfferDetails> offers) {
        this.c = productId;
        this.name = name;
        this.items = offers == null ? null : new ArrayList<>(offers);
    }

    public String getProductId() {
        return c;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return items;
    }

    /** Stand-in for ProductDetails.SubscriptionOfferDetails. */
    public static final class SubscriptionOfferDetails {
        public final String offerToken;
        public final PricingPhases pricing;

        public SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
            this.offerToken = offerToken;
            this.pricing = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    /** Stand-in for ProductDetails.PricingPhases. */
    public static final class PricingPhases {
        public final ArrayList<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) {
            this.phases = phases == null ? null : new ArrayList<>(phases);
        }
    }

    /** Stand-in for ProductDetails.PricingPhase. */
    public static final class PricingPhase {
        public final String billingPeriod;
        public final String priceText;
        public final long priceMicros;

        public PricingPhase(String billingPeriod, String priceText, long priceMicros) {
            this.billingPeriod = billingPeriod;
            this.priceText = priceText;
            this.priceMicros = priceMicros;
        }
    }
}
