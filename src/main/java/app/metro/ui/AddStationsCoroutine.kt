/*
 * Adds route tracks with flag true, then appends the optional alternative station info, returning
 * null when there is none.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import app.metro.MetroTrack

suspend fun MetroPathActivity.addStationsCoroutine(
    list: List<MetroTrack>,
    stationInfoList: List<StationInfo>?
): Boolean? {
    addStations(list, true)
    return stationInfoList?.let { altStationsInfoList.addAll(it) }
}
