package app.mvi.processor

import navigation.NavArgs

/** Intents of MetroSubscriptionViewModel. */
sealed class ListIntent : NavArgs

/** Load every metro subscription. */
object GetAllIntent : ListIntent()
