package app.roads

import kotlinx.coroutines.CoroutineScope
import app.metro.Road

// Deletes the road through the view model's repository
fun removeRoadTask(viewModel: RoadStationViewModel, road: Road): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.deleteRoad(road)
}
