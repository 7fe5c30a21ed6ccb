/*
 * Loads stations from the app's DataRepository into two LiveData, one for metro lines and one for
 * LRT lines, which the screens observe. Each getAll call collects the repository's flow and copies
 * every emission into its LiveData, so the call stays suspended for as long as the flow runs.
 */
package shared

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.ApplicationComponent
import app.di.MetroType
import com.rennero.cairometro.App
import com.rennero.cairometro.feature_data.data.local.Station
import v6.DataRepository

/**
 * The activity's view model shared by the home screens: the metro and the LRT stations from the
 * offline database, kept up to date while a caller's collection runs.
 */
class SharedViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = (application as App).generatedComponent().let { it as ApplicationComponent }
        .lineRepositoryProvider.get() as DataRepository

    private val metro = MutableLiveData<List<Station>>()
    private val lrt = MutableLiveData<List<Station>>()
    val metroLiveData: LiveData<List<Station>> = metro
    val lrtLiveData: LiveData<List<Station>> = lrt

    /**
     * LiveData's value setter throws off the main thread, so callers must collect on the main
     * thread.
     */
    suspend fun getAllMetro() = repository.getStations(listOf(MetroType.METRO)).collect { metro.value = it }

    suspend fun getAllStations() = getAllMetro()

    suspend fun getAllLrt() = repository.getStations(listOf(MetroType.LRT)).collect { lrt.value = it }
}
