/*
 * Saves one track's page through the path track DAO, suspending until that finishes.
 */
package app.mvi.processor

import app.metro.PathTrack

internal suspend fun TrackViewModel.savePage(track: PathTrack) {
    pathTrackRepo.dao.savePage(track)
}
