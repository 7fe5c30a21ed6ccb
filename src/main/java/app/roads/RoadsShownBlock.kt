/*
 * A coroutine body that makes the saved-roads list visible on its fragment.
 */
package app.roads

import android.view.View
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment
import kotlinx.coroutines.CoroutineScope

/** Main-thread block of ActionDispatcher kind 9, run when saved roads came in: shows their list. */
class RoadsShownBlock(private val fragment: MyRoadsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This touches a view, so it must run where views may be changed.
        fragment.binding.roadsList.visibility = View.VISIBLE
    }
}
