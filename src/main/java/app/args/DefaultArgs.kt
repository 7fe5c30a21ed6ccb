package app.args

import events.TrainIntent

/** The trains screens' first intent when no route is given: load every train (GetAllTrains). */
object DefaultArgs : TrainIntent

/** The trains screen's first intent for a chosen route: trains between two cities (GetTrainsByCities). */
data class RouteArgs(val fromId: Int, val toId: Int) : TrainIntent
