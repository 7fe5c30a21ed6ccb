/*
 * A view model holding a metro track repository and a path track repository. Both are checked
 * non-null at construction and cannot change afterwards, because the fields are final.
 */
package app.mvi.processor;

import androidx.lifecycle.ViewModel;
import checks.Preconditions;
import repository.MetroTrackRepository;
import repository.PathTrackRepository;

public final class TrackViewModel extends ViewModel {
    public final MetroTrackRepository metroTrackRepo;
    public final PathTrackRepository pathTrackRepo;

    public TrackViewModel(MetroTrackRepository metroTrackRepository, PathTrackRepository pathTrackRepository) {
        Preconditions.checkNotNullParameter(metroTrackRepository, "metroTrackRepository");
        Preconditions.checkNotNullParameter(pathTrackRepository, "pathTrackRepository");
        this.metroTrackRepo = metroTrackRepository;
        this.pathTrackRepo = pathTrackRepository;
    }
}
