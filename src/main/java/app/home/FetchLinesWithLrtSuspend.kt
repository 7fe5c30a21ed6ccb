/*
 * Passes the fragment's transport type and then LRT, as one list, to collectStations.
 */
package app.home

import app.di.MetroType

internal suspend fun fetchLinesWithLrtSuspend(owner: HomeFragment) {
        val filteredLines = listOf(owner.transportType, MetroType.LRT)
        owner.collectStations(filteredLines)
    }
