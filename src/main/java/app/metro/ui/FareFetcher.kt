/*
 * Asks the activity for its shortest path between its current from and to station ids and returns
 * that result untyped.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity

class FareFetcher(private val activity: TicketCalculationActivity)
{
    suspend operator fun invoke(): Any?
    {
        val t1 = activity.fromStationId
        val t2 = activity.toStationId
        return activity.shortestPath(t1,t2,0,0)
    }
}
