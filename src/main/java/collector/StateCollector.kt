/*
 * Passes every non-null value a flow emits to the owner's render in emission order, and drops
 * nulls without rendering anything.
 */
package collector

import kotlinx.coroutines.flow.FlowCollector
import navigation.NavHost

/**
 * Collector of a view model's state for its screen ([kind] 5 for RouteViewModel, 6 for
 * BaseFragment): each state is rendered; null, the state flow's "nothing yet" starting value, is
 * not a state.
 */
class StateCollector(val kind: Int, val owner: NavHost) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            owner.render(value)
        }
    }
}
