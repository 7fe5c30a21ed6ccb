/*
 * Asks the metro track DAO to refresh its lines, suspending until that finishes.
 */
package app.mvi.processor

internal suspend fun TrackViewModel.refreshMetroLines() {
    metroTrackRepo.dao.refreshLines()
}
