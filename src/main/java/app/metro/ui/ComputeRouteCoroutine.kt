/*
 * Finds the shortest path between the activity's from and to stations.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

suspend fun MetroPathActivity.computeRouteCoroutine() =
    findShortestPath(fromStationId, toStationId, 0, 0)
