/*
 * Finds the fewest-transfer path between the activity's stations, passing zeros.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

suspend fun MetroPathActivity.computeAltRouteCoroutine() =
    findPathWithLessTransfers(fromStationId, toStationId, 0, 0)
