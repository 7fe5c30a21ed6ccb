/*
 * Forwards a prefetch-page request for one track to the path track DAO.
 */
package app.mvi.processor

import app.metro.PathTrack

internal suspend fun TrackViewModel.prefetchPage(track: PathTrack) {
    pathTrackRepo.dao.prefetchPage(track)
}
