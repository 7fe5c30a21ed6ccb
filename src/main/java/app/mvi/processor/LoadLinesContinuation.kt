/*
 * Returns the road DAO's Long for one road; loadAndSync turns it into each step's road id.
 */
package app.mvi.processor

import app.metro.Road

internal suspend fun LineStationViewModel.loadLines(request: Road): Long =
    roadRepo.dao.loadRoad(request)
