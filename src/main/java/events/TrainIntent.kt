package events

import navigation.NavArgs

/** Intents of the trains view model (app.mvi.processor.TrainLinesViewModel). */
interface TrainIntent : NavArgs

/** Show the stops of one train (→ GetStopsByTrainId). */
data class SelectTrain(val trainId: String) : TrainIntent

/** Show one train's stops between two city ids (→ GetFilteredTrainStops). */
data class SelectTrainBetween(val fromId: Int, val toId: Int, val trainId: String) : TrainIntent
