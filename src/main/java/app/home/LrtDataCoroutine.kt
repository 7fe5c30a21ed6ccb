/*
 * When run, asks the home fragment to emit stations for the LRT line only, with false as the
 * second argument.
 */
package app.home

import app.di.MetroType

import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew

class LrtDataCoroutine(private val homeFragment: HomeFragmentNew) {
    suspend fun run() {
        val stations = listOf(MetroType.LRT)
        homeFragment.emitStations(stations, false)
    }
}
