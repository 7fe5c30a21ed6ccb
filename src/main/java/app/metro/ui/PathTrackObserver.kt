package app.metro.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

import android.Manifest
import android.content.res.ColorStateList
import androidx.core.view.ViewCompat
import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity
import pub.devrel.easypermissions.EasyPermissions

class PathTrackObserver(
    private val activity: MetroTrackingActivity
) : Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    // The Java activity launches it as a coroutine block: new PathTrackObserver(this, null).
    constructor(activity: MetroTrackingActivity, continuation: Continuation<*>?) : this(activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() } as (Continuation<Unit>) -> Any?)(continuation)

    suspend operator fun invoke()
    {
        // Collects until the calling coroutine is cancelled; each non-null track that differs from
        // the last recolors the screen from its line. TrackingUpdater saves the track again, and
        // an equal track goes no further, so the screen rests until the trip or position changes.
        activity.viewModel.pathTrackRepo.getPathTrack(1).distinctUntilChanged()
            .collect{track->
                if(track != null) {
                    activity.dynamicContainer.setBackgroundColor(
                        activity.getColor(
                            activity.getColorResourceByName(
                                activity.line
                            )
                        )
                    )
                    // The tint goes through ViewCompat so it also applies on platform versions
                    // without a view-level tint setter.
                    ViewCompat.setBackgroundTintList(
                        activity.binding.sliderContainerView,
                        ColorStateList.valueOf(
                            activity.getColor(
                                activity.getColorResourceByName(
                                    activity.line
                                )
                            )
                        )
                    )
                    // Distance tracking runs only when both fine and coarse location are granted;
                    // otherwise only the colors change.
                    if(EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                    {

                        // Runs inline, so the next track emission waits until this update
                        // finishes.
                        TrackingUpdater(activity).invoke()


                    }
                }

            }
    }
}
