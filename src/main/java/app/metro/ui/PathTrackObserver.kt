package app.metro.ui

import android.Manifest
import android.content.res.ColorStateList
import androidx.core.view.ViewCompat
import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity
import pub.devrel.easypermissions.EasyPermissions

class PathTrackObserver(
    private val activity: MetroTrackingActivity
)
{
    suspend operator fun invoke()
    {
        // Collects until the calling coroutine is cancelled; each non-null track recolors the
        // screen from its line.
        activity.viewModel.getPathTrack(1)
            .collect{track->
                if(track != null) {
                    activity.dynamicContainer.setBackgroundColor(
                        activity.getColor(
                            activity.getColorResourceByName(
                                track.line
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
                                    track.line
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
