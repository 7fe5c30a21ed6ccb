package mapper

import app.metro.MetroTrack
import app.metro.UserStationInfo

/** A tracked trip's stop as the route screen's station row (StationInfo is UserStationInfo). */
fun MetroTrack.toStationInfo() = UserStationInfo(
    stationId, stationName, lineId, lineName, latitude, longitude, isInterchange, isUnderWorking,
    stationTime, metroType, branchId
)

/** A route screen's station row as the tracked trip's stop at [index]. */
fun UserStationInfo.toMetroTrack(index: Int) = MetroTrack(
    index, stationId, stationName, lineId, lineName, latitude, longitude, isInterchange, isUnderWorking,
    stationTime, metroType, branchId
)
