package app.mvi.processor

import navigation.NavArgs

/** Intents of TicketPriceViewModel. */
sealed class TicketPriceIntent : NavArgs

/** Load the metro lines the ticket prices are computed over. */
object LoadTicketPrices : TicketPriceIntent()
