/*
 * Passes only the PathStep entries to the activity's station loader, unflagged; a null list passes
 * null.
 */
package app.metro.ui

import app.metro.PathStep
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity

internal suspend inline fun loadPaths(activity: MetroPathActivity, list: List<Any?>?) {
    activity.loadPathStations(list?.filterIsInstance<PathStep>(), false)
}
