package app.metro.ui

import android.util.Log
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PathLoaderCoroutine(private val activity: MetroPathActivity) {

    /**
     * Any exception from the loads or the UI steps is caught and logged, so a failed load ends
     * quietly without rethrowing to the caller.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            // The second list is only requested after the first one has arrived.
            val shortest = coroutineScope.async { activity.computeRouteCoroutine() }.await()
            val fewerTransfers = coroutineScope.async { activity.computeAltRouteCoroutine() }.await()

            Log.d("Debugwewqewe", "s size: ${shortest?.size}, s1 size: ${fewerTransfers?.size}")

            // Two lists of unequal sizes take the rebuild path; equal sizes, or a null list, reuse
            // the first list that is present.
            if (shortest != null && fewerTransfers != null && shortest.size != fewerTransfers.size) {
                withContext(Dispatchers.Main) { ShowEmptyStateAction(activity, null).p(Unit) }

                // Stations are added on the IO dispatcher between two Main steps, so the tabs are
                // set up only after adding finishes.
                // The priced route of the tabs is the one the save button stores.
                activity.steps.addAll(fewerTransfers)
                withContext(Dispatchers.IO) { loadPathsFlagged(activity, fewerTransfers) }

                withContext(Dispatchers.Main) { setupTabs(activity, shortest, fewerTransfers) }
            } else {
                withContext(Dispatchers.Main) { ShowLoadedListAction(activity, null).p(Unit) }

                val route = shortest ?: fewerTransfers
                if (route != null) {
                    activity.steps.addAll(route)
                }

                withContext(Dispatchers.IO) { loadPaths(activity, route) }
            }

        } catch (e: Exception) {
            Log.e("ddfdfdfd", "Error in coroutine execution", e)
        }
    }
}
