/*
 * Collects each emitted station list into the fragment's station list and then asks both picker
 * adapters to redraw.
 */
package app.flow

import app.home.HomeFragment
import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.flow.FlowCollector

/** Kind 7: each emitted station list replaces the old home's picker stations (both dropdowns share it). */
class StationCollector(val kind: Int, private val fragment: HomeFragment) : FlowCollector<List<Station>> {
    override suspend fun emit(value: List<Station>) {
        // The list is refilled in place, so the list object itself never changes, and an empty
        // emission leaves it empty.
        fragment.stationNames.clear()
        fragment.stationNames.addAll(value)
        // Both adapters are notified only once the list holds the complete new contents.
        fragment.originAdapter.notifyDataSetChanged()
        fragment.destinationAdapter.notifyDataSetChanged()
    }
}
