/*
 * Appends a path item built from the activity's path items to that list and refreshes the adapter.
 * It then loads the route if needed, closes the loading dialog and may show an ad.
 */
package app.metro.ui

import app.core.AdManager
import app.model.PathItem
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

internal suspend fun addPathStation(activity: MetroPathActivity) {
    val station = G7.n_2.U(activity.pathItems)
    activity.pathItems.add(
        PathItem(
            station.stations?.let { G7.n_2.U(it) }?.name!!,
            station.lineId,
            station.lineNumber,
            null,
        )
    )
    activity.adapter.setItems(activity.pathItems)
    // The route loads only while routeLoaded is false; keepRouteLoaded decides whether later calls
    // skip it.
    if (!activity.routeLoaded) activity.loadRoute(activity.selectedRoute, activity.selectedIndex, true)
    if (activity.keepRouteLoaded) activity.routeLoaded = true
    activity.loadingDialog?.dismiss()
    if (activity.pendingTasks == 0) AdManager.showAd(activity)
}
