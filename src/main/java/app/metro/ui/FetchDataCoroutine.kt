package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import kotlinx.coroutines.flow.first

/**
 * The tracked trip's MetroTrack rows (the service provider is the view model's track repository).
 */
suspend fun MetroPathActivity.fetchDataCoroutine(): Any? {
    return viewModel.metroTrackRepo.getTracks().first()
}
