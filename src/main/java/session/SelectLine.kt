package session

/** Picking a line on the lines screen: load its stations (app.route.IntentProcessor). */
typealias SelectLine = C6.LoadStations
