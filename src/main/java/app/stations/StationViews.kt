/*
 * Gives names to the station types that ActionDispatcher uses: a query alias, a details alias, and
 * two views that each accept details.
 */
package app.stations

import navigation.NavArgs

/** A station query submitted to an ActionViewModel (ActionDispatcher kind 10). */
typealias StationQuery = NavArgs

/** A station's line entry (LineStationViewModel.getStationDetails). */
typealias StationDetails = app.metro.UserStationInfo

/** Station views that show collected details (ActionDispatcher kinds 5 and 6). */
interface StationSheet { fun showStation(details: StationDetails) }
/**
 * Has the same method as StationSheet but is declared separately.
 */
interface StationDialog { fun showStation(details: StationDetails) }
