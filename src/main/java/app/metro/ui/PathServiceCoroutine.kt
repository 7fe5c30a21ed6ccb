package app.metro.ui

import android.util.Log
import mapper.toStationInfo
import app.metro.MetroTrack
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads the tracked trip's tracks, rebuilds the station list from them and recalculates the path,
 * logging any exception without rethrowing it.
 */
suspend fun MetroPathActivity.pathServiceCoroutine(scopeData: CoroutineScope) {
    try {
        withContext(Dispatchers.Main) {
            // Runs on the main thread before the fetch starts.
            ShowRouteListAction(this@pathServiceCoroutine, null).p(Unit)
        }

        val deferred = scopeData.async {
            fetchDataCoroutine()
        }

        val data = deferred.await() as List<MetroTrack>

        Log.d("PathActivity isFromService ", "size ${data.size}")

        // The last track's station becomes the destination, so five tracks give data[4]. An empty
        // list throws here, and the catch only logs it.
        toStationId = data[data.size - 1].stationId

        Log.d("PathActivity isFromService ", "toStationId $toStationId")

        stationsList.clear()
        stationsList.addAll(data.map { it.toStationInfo() })

        Log.d("PathActivity isFromService ", "stationsList ${stationsList.size}")

        totalStations = stationsList.size

        Log.d("PathActivity isFromService ", "stationsNumber $totalStations")


      calculatePath(false)

        Log.d("PathActivity isFromService ", "setFinalData ")


        Log.d("PathActivity isFromService ", "done ")

    } catch (e: Exception) {
        Log.e("ddfdfdfd", "Error in coroutine execution", e)
    }
}
