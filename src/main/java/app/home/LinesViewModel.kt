/*
 * Declares the station source interface and the home view model that implements it over the data
 * repository. mapIntent turns each intent into one of three actions, and handleResult runs the
 * matching repository flow and feeds every emission to a ResultStateCollector with a fixed
 * variant. getNearestStation is a standalone flow helper over a given position and station list.
 */
package app.home

import N3.AnalyticsListener
import S3.ProcessorWrapper
import app.internal.ComponentHolder
import domain.FindPathRepository
import android.location.Location
import app.di.MetroType
import app.mvi.processor.ActionViewModel
import app.request.FetchTrainStations
import app.request.FetchTransportStations
import app.request.GetAllLocations
import app.request.LocationAction
import com.rennero.cairometro.feature_data.data.local.Station
import domain.LocationRepository
import event.GetTrainsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import navigation.NavArgs
import session.SearchRequest
import v6.DataRepository

/** The home stations of the given line types (metro, LRT) from the offline database. */
interface StationRepository {
    /**
     * The types list decides which lines' stations the returned flow carries.
     */
    fun getStations(types: List<MetroType>): Flow<List<Station>>

    /**
     * Default method: fares come from the same flow as getStations, so an implementer that
     * overrides only getStations gets both.
     */
    fun getMetroFares(types: List<MetroType>): Flow<List<Station>> = getStations(types)
}

/**
 * The home screens' view model (Hilt "HomeViewModel"): place search through TomTom, the train
 * stations and the public-transport lines from the transit server, each Resource becoming a
 * LinesState (ResultStateCollector: variant 0 places, 1 train stations, 2 transport lines); the
 * metro and LRT stations come straight from the database.
 */
class LinesViewModel(
    val lineRepository: DataRepository,
    val locationHolder: ComponentHolder,
    val findPathWrapper: ProcessorWrapper,
    val trainListener: AnalyticsListener,
) : ActionViewModel<LocationAction, NavArgs>(), StationRepository {

    /**
     * The view model is its own StationRepository, so this returns the view model itself, and
     * calls go to getStations below.
     */
    val stationRepository: StationRepository get() = this

    /**
     * Delegates straight to the data repository without changing the stream.
     */
    override fun getStations(types: List<MetroType>): Flow<List<Station>> = lineRepository.getStations(types)

    /** The station nearest to [location] with its distance in metres (the first one on a tie). */
    fun getNearestStation(location: Location, stations: List<Station>): Flow<Pair<Station, Float>> = flow {
        // Each station's distance from location is computed and the smallest is kept. For example,
        // distances of 420, 150 and 150 m pick the first 150 m station, because minByOrNull keeps
        // the earliest minimum. An empty list emits nothing, so the flow completes without a
        // value.
        stations.map { station ->
            val at = Location("").apply {
                latitude = station.latitude
                longitude = station.longitude
            }
            station to location.distanceTo(at)
        }.minByOrNull { it.second }?.let { emit(it) }
    }

    override suspend fun handleResult(action: LocationAction) {
        // Each branch collects its flow to completion, so handleResult returns only when that flow
        // ends. The holder targets are cast, so a target of any other type throws
        // ClassCastException.
        when (action) {
            is GetAllLocations -> (locationHolder.target as LocationRepository).search(action.query).collect(ResultStateCollector(this, 0))
            is FetchTrainStations -> trainListener.getTrainStations().collect(ResultStateCollector(this, 1))
            is FetchTransportStations -> (findPathWrapper.target as FindPathRepository).getTransportLines().collect(ResultStateCollector(this, 2))
        }
    }

    /**
     * For example, a SearchRequest with query "ramses" becomes GetAllLocations("ramses"), and
     * GetTrainsEvent gives the shared FetchTrainStations instance. Every other NavArgs falls
     * through to FetchTransportStations.
     */
    override fun mapIntent(intent: NavArgs): LocationAction = when (intent) {
        is SearchRequest -> GetAllLocations(intent.query)
        GetTrainsEvent -> FetchTrainStations.INSTANCE
        else -> FetchTransportStations.INSTANCE // GetTransportEvent
    }
}
