/*
 * Declares a source that reports through a Flow of Resource values; observe returns that flow,
 * with the element type left open.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * A use case over one repository that gives its data as a flow of Resource (the metro
 * subscriptions for MetroSubscriptionViewModel, the stations for PremiumViewModel).
 */
interface FlowSource {
    fun observe(): Flow<Resource<*>>
}
