/*
 * Asks the activity for the shortest path between the road's first and last stations, passing zero
 * for both trailing arguments.
 */
package app.metro.ui

import app.metro.FirstAndLastStationIds as RoadEndStations
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

internal suspend fun fetchSegments(activity: MetroPathActivity, stationIds: RoadEndStations) =
    activity.findShortestPath(stationIds.firstStationId, stationIds.lastStationId, 0, 0)
