package app.mvi.processor

import app.metro.PathStep
import app.metro.Road
import kotlinx.coroutines.CoroutineScope

internal suspend fun LineStationViewModel.loadAndSync(scope: CoroutineScope, lines: List<PathStep>, request: Road) {
    // Awaited before the loop, since every step needs this id first.
    val roadId = CursorQuery.async(scope) { loadLines(request) }.await()

    // Every step gets the id of the loaded road before the steps are saved.
    lines.forEach { line ->
        line.roadId = roadId.toInt()
    }

    // All steps are saved in one transaction through userStationInfoRepo's dao, passing 15.
    DispatchCallable(userStationInfoRepo.dao, lines, 15).runTransaction()
}
