/*
 * Asks the activity for a path from the given station to its destination station, passing zeros
 * for the trailing arguments.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

internal suspend inline fun fetchStation(activity: MetroPathActivity, stationId: Int): Any? {
    val lineId = activity.destinationStationId
    return activity.findPath(stationId, lineId, 0, 0)
}
