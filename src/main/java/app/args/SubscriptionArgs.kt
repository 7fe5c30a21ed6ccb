package app.args

import navigation.NavArgs

/** The subscription screen's first intent: load the plans (GetAllSubscriptions). */
object SubscriptionArgs : NavArgs
