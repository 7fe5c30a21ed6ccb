/*
 * Reads the current road's end stations from the repository; a null result throws
 * NullPointerException.
 */
package app.metro.ui

import app.metro.FirstAndLastStationIds as RoadEndStations
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

internal suspend inline fun loadRoadIds(activity: MetroPathActivity): RoadEndStations =
    activity.viewModel.userStationInfoRepo.getRoadEndStations(activity.roadId)!!
