package app.roads

import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment
import kotlinx.coroutines.CoroutineScope

// Collects the saved roads and hands every emission to the fragment's adapter (ActionDispatcher
// kind 9 does the same and then runs RoadsShownBlock)
fun loadRoadsTask(fragment: MyRoadsFragment): suspend CoroutineScope.() -> Unit = {
    (fragment.`viewModel$delegate`.value as RoadStationViewModel).repository.getAllRoads().collect { roads ->
        fragment.adapter.submitList(roads)
    }
}
