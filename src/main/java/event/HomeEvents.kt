package event

import navigation.NavArgs

/** The home train card: load the train stations (→ app.request.FetchTrainStations). */
object GetTrainsEvent : NavArgs

/** The home public-transport card: load the transport lines (→ app.request.FetchTransportStations). */
object GetTransportEvent : NavArgs
