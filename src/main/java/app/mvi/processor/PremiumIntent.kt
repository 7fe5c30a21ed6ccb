package app.mvi.processor

import navigation.NavArgs

/** Intents of PremiumViewModel. */
sealed class PremiumIntent : NavArgs

/** Find the paths from one station to another. */
data class LoadPathsIntent(val startStationId: Int, val endStationId: Int) : PremiumIntent()

/** Load the stations to pick from. */
object LoadStationsIntent : PremiumIntent()
