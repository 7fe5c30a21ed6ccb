package app.mvi.processor

import app.metro.PathStep
import app.metro.Road
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun LineStationViewModel.loadAndSync(scope: CoroutineScope, lines: List<PathStep>, request: Road) {
    // Awaited before the loop, since every step needs this id first.
    val roadId = scope.async { loadLines(request) }.await()

    // Every step gets the id of the loaded road before the steps are saved.
    lines.forEach { line ->
        line.roadId = roadId.toInt()
    }

    // All steps are saved in one transaction through userStationInfoRepo's dao, passing 15.
    userStationInfoRepo.dao.insertAll(lines)
}

/** The save as a block for CursorQuery.launch (MetroPathCallback). */
fun loadAndSyncTask(viewModel: LineStationViewModel, lines: List<PathStep>, request: Road): suspend CoroutineScope.() -> Unit = {
    viewModel.loadAndSync(this, lines, request)
}
