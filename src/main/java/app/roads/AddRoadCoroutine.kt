package app.roads

import kotlinx.coroutines.CoroutineScope
import app.metro.Road

// Stores the road through the view model's repository
fun addRoadTask(viewModel: RoadStationViewModel, road: Road): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.insertRoad(road)
}
