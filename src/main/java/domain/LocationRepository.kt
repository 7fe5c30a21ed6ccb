/*
 * A single query method that gives a flow of Resource states around a list of search results.
 */
package domain

import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * Place search (TomTom) for the home screen's search box (also named D6.LocationRepository).
 */
interface LocationRepository {
    fun search(query: String): Flow<Resource<List<Result>>>
}
