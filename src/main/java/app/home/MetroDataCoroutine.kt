/*
 * When run, asks the home fragment to emit stations for the METRO line only, with true as the
 * second argument.
 */
package app.home

import app.di.MetroType

import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew

class MetroDataCoroutine(private val homeFragment: HomeFragmentNew) {
    suspend fun run() {
        val stations = listOf(MetroType.METRO)
        homeFragment.emitStations(stations, true)
    }
}
