/*
 * Resolves coordinates from the input through the fragment. On success, it builds a Location and
 * collects getMetroFares for METRO and LRT lines into a NearestStationCollector. On failure, it
 * dismisses the search dialog.
 */
package app.home

import android.location.Location
import androidx.lifecycle.lifecycleScope
import app.di.MetroType
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import com.rennero.cairometro.feature_data.data.local.Station

internal suspend fun fetchLocationSuspend(owner: HomeFragment, input: String) {
        val coordinates = owner.resolveLocationFromUrl(input)
        if (coordinates != null) {
            val location = Location("").apply {
                latitude = coordinates.first.toDouble()
                longitude = coordinates.second.toDouble()
            }
            val lines = listOf(MetroType.METRO, MetroType.LRT)
            // Collection runs in a new coroutine tied to the fragment's lifecycle, so this
            // function returns without waiting for it.
            owner.lifecycleScope.launch {
                (owner.processor() as StationRepository).getMetroFares(lines)
                    .collect(NearestStationCollector(location, owner, false, false, 0) as FlowCollector<List<Station>>)
            }
        } else {
            // A null result skips the lookup; a missing dialog is skipped by the safe call.
            owner.searchDialog?.dismiss()
        }
    }
