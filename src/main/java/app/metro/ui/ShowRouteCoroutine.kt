/*
 * Adds the given tracks through addStations with the flag false.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import app.metro.MetroTrack

suspend fun MetroPathActivity.showRouteCoroutine(list: List<MetroTrack>): Unit {
    addStations(list, false)
}
