package C6

import navigation.NavArgs

/** Intents of the metro lines screen's view model (app.route.IntentProcessor). */
sealed class LineIntent : NavArgs

/** Load every metro line. */
object LoadAllLines : LineIntent()

/** Load the stations of one line; the line's color is carried on to the stations state. */
data class LoadStations(val lineId: Int, val color: Int) : LineIntent()
