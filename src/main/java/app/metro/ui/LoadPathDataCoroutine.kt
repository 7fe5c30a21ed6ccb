/*
 * Loads the road's end stations, then fetches the shortest path and the fewer-transfer path
 * between them, and compares their sizes. Differing sizes lead to a flagged station load and two
 * route tabs. Equal sizes add the shortest path to the activity's steps and load it unflagged.
 */
package app.metro.ui

import android.util.Log
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadPathData(activity: MetroPathActivity) {
    try {
        // Each async is awaited at once, so the three fetches run one after another, not in
        // parallel.
        val roadIds = async { loadRoadIds(activity) }.await()
        val s = async { fetchSegments(activity, roadIds) }.await()
        val s1 = async { fetchSegmentsAlt(activity, roadIds) }.await()
        Log.d("Debugwewqewe", "s size: ${s?.size}, s1 size: ${s1?.size}")
        // Two null results count as equal sizes, but sizes 5 and 3 take the tab branch.
        if (s?.size != s1?.size) {
            // Both lists are shown side by side in tabs.
            withContext(Dispatchers.Main) { ShowErrorStateAction(activity, null).p(Unit) }
            withContext(Dispatchers.IO) { loadPathsFlagged(activity, s1) }
            withContext(Dispatchers.Main) { setupTabs(activity, s, s1) }
        } else {
            withContext(Dispatchers.Main) { ShowRouteListAction(activity, null).p(Unit) }
            s?.let { activity.steps.addAll(it) }
            withContext(Dispatchers.IO) { loadPaths(activity, s) }
        }
    } catch (e: Exception) {
        Log.e("ddfdfdfd", "Error in coroutine execution", e)
    }
}
