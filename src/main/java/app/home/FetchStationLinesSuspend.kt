/*
 * Passes a list holding only the fragment's transport type to collectStations.
 */
package app.home

internal suspend fun fetchStationLinesSuspend(owner: HomeFragment) {
        val filteredLines = listOf(owner.transportType)
        owner.collectStations(filteredLines)
    }
