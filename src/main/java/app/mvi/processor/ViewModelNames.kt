/*
 * Two names for ActionViewModel with any type arguments, and both are the same type.
 */
package app.mvi.processor

/** The lines (kind 12) and subscriptions (kind 11) view models as ActionDispatcher names them. */
typealias LinesViewModel = ActionViewModel<*, *>
typealias SubscriptionsViewModel = ActionViewModel<*, *>
