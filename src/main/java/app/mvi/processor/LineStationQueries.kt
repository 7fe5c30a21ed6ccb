/*
 * Extension functions that forward station queries to the view model's line repository, some of
 * them under a second name.
 */
package app.mvi.processor

import app.database.init.DataSync

/**
 * The suspend forms of LineStationViewModel's queries that MetroPathActivity and RouteFragment
 * call, through the line repository (the view model's own forms take a continuation).
 */
val LineStationViewModel.repository get() = lineRepo

/**
 * The !! throws NullPointerException when the repository finds no station line, so callers never
 * receive null.
 */
suspend fun LineStationViewModel.getStationInfo(stationId: Int, lineId: Int, branchId: Int) =
    lineRepo.getStationLine(stationId, lineId, branchId)!!

/**
 * Makes the same call and gives the same result as getStationInfo.
 */
suspend fun LineStationViewModel.getStationDetails(stationId: Int, lineId: Int, branchId: Int) =
    getStationInfo(stationId, lineId, branchId)

/**
 * The argument order here is line first and then station, unlike getStationInfo.
 */
suspend fun LineStationViewModel.getLineStation(lineId: Int, stationId: Int) = lineRepo.getLineStation(lineId, stationId)!!

/**
 * The result passes through exactly as the repository gives it, with no null check.
 */
suspend fun LineStationViewModel.getLastStation(lineId: Int, orderIndex: Int, branchId: Int) =
    lineRepo.getLastStation(lineId, orderIndex, branchId)

suspend fun LineStationViewModel.getFirstStation(lineId: Int, orderIndex: Int, branchId: Int) =
    lineRepo.getFirstStation(lineId, orderIndex, branchId)

/**
 * Returns exactly what getLastStation returns for the same arguments.
 */
suspend fun LineStationViewModel.getMaxStationOrder(lineId: Int, orderIndex: Int, branchId: Int) =
    getLastStation(lineId, orderIndex, branchId)

suspend fun LineStationViewModel.getMinStationOrder(lineId: Int, orderIndex: Int, branchId: Int) =
    getFirstStation(lineId, orderIndex, branchId)

/** Whether the database's first-open seeding has ended (DataSync). */
val LineStationViewModel.isDataSyncComplete get() = DataSync.isComplete

suspend fun LineStationViewModel.wasDataSyncSuccessful() = DataSync.wasSuccessful()
