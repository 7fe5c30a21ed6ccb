package app.metro.ui

import B4.v0_2
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import service.PathServiceProvider

/**
 * Casts the provider to PathServiceProvider and wraps its result with v0_2.k.
 */
suspend fun MetroPathActivity.fetchDataCoroutine(): Any? {
    return v0_2.k((serviceLocator().provider as PathServiceProvider).process())
}
