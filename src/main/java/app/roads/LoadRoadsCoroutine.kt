package app.roads

import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment
import kotlinx.coroutines.CoroutineScope

// Collects the saved roads and hands every emission to the fragment
fun loadRoadsTask(fragment: MyRoadsFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.repository.getAllRoads().collect { roads ->
        fragment.showRoads(roads)
    }
}
