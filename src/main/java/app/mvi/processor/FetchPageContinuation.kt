/*
 * Forwards a fetch-page request for one track to the path track DAO.
 */
package app.mvi.processor

import app.metro.PathTrack

internal suspend fun TrackViewModel.fetchPage(track: PathTrack) {
    pathTrackRepo.dao.fetchPage(track)
}
