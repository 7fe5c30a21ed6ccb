/*
 * Declares one nullable target that purchase use cases expose.
 */
package app.purchase

/**
 * A use case over the billing repository (its [target]) that runs a purchase
 * (billing.purchaseFlow).
 */
interface PurchaseSource {
    val target: Any?
}
