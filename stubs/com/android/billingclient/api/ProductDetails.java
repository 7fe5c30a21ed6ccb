// Stand-in for Google Play Billing's ProductDetails (not served by the registry): the getters the
// app calls, plus field c, the product id under the library's obfuscated name that the decompiled
// click code reads. The billing stand-in makes them from its products.tsv; tests may make others.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final String c;
    private final String name;
    private final List<SubscriptionOfferDetails> offers;

    public ProductDetails(String productId, String name, List<SubscriptionOfferDetails> offers) {
        this.c = productId;
        this.name = name;
        this.offers = offers == null ? null : new ArrayList<>(offers);
    }

    public String getProductId() {
        return c;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) {
            this.phases = phases == null ? null : new ArrayList<>(phases);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    /**
     * The library's PricingPhase also has currency code, billing cycle count and recurrence mode;
     * this stub keeps only period, formatted price and micros.
     */
    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;
        private final long priceAmountMicros;

        public PricingPhase(String billingPeriod, String formattedPrice, long priceAmountMicros) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
