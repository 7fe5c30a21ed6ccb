/*
 * Asks the activity for the path with fewer transfers between the road's first and last stations,
 * passing zero for both trailing arguments.
 */
package app.metro.ui

import app.metro.FirstAndLastStationIds as RoadEndStations
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

internal suspend fun fetchSegmentsAlt(
    activity: MetroPathActivity,
    stationIds: RoadEndStations,
) = activity.findPathWithLessTransfers(stationIds.firstStationId, stationIds.lastStationId, 0, 0)
