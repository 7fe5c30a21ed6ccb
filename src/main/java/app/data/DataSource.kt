/*
 * Declares one nullable property exposing the object an implementation works over.
 */
package app.data

/**
 * A use case over one repository (its [target]); the billing plan list runs on it
 * (billing.loadPlansFlow, and the restore and status queries).
 */
interface DataSource {
    val target: Any?
}
