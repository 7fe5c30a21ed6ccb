package app.mvi.processor

import app.internal.ComponentHolder
import domain.FindPathRepository

/** PremiumViewModel's path page: the route suggestions of the find-path repository the holder wraps. */
fun loadPathPage(holder: ComponentHolder, startStationId: Int, endStationId: Int) =
    (holder.target as FindPathRepository).findPath(startStationId, endStationId)
