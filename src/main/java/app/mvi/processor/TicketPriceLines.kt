/*
 * Builds the Resource flow of stations on the given line types, plus small holders that the
 * ticket-price screen uses.
 */
package app.mvi.processor

import app.di.MetroType
import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import v6.DataRepository

/** The line types TicketPriceViewModel asks the stations of. */
object LineTypes {
    /**
     * Order is kept, so linesOf(METRO, LRT) gives [METRO, LRT], and no arguments give an empty
     * list.
     */
    fun linesOf(vararg types: MetroType): List<MetroType> = types.toList()
}

/** The stations on lines of the given types as a Resource flow: Loading, then each list, or the failure. */
fun findLines(repository: DataRepository, types: List<MetroType>): Flow<Resource<List<Station>>> =
    flow<Resource<List<Station>>> {
        // Emitted before the query so that the collector always sees Loading first.
        emit(Loading())
        // A throw from the getStations flow reaches the catch, which emits one Failure and ends
        // the flow.
        emitAll(repository.getStations(types).map { Success(it) })
    }.catch { emit(Failure(throwable = it)) }

/** A station's distance in km as the ticket calculator sums it (see TicketPriceViewModel.getStationDistance). */
class StationDistance(val distance: Float)
