/*
 * search keeps only the response's results, and the key property is read each time the flow runs,
 * not when the repository is built.
 */
package repository

import api.LocationApi
import domain.LocationRepository

/**
 * The TomTom key is not in the code; it is read from the system property "tomtom.api.key".
 */
class LocationRepositoryImpl(private val api: LocationApi) : LocationRepository {
    override fun search(query: String) =
        remoteResource { api.search(query, System.getProperty("tomtom.api.key", "")).results }
}
