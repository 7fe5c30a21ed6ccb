/*
 * Fetches a route for the activity's stations via FareFetcher, then passes it to the activity's
 * static ticket calculation.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FareCalculator(
    private val scope: CoroutineScope,
    private val activity: TicketCalculationActivity,
    private val ticketType: Int,
    private val fromId: Int,
    private val toId: Int
)
{
    suspend operator fun invoke()
    {
        val trackStationsList = scope
            .async { FareFetcher(activity).invoke() }.await()
        // fromId and toId are used only here; the fetch reads the activity's own station ids
        // instead.
        TicketCalculationActivity.calculateTicket(activity, trackStationsList,ticketType,fromId,toId)
    }

}
