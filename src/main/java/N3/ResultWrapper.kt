package N3

import app.data.FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repository.DataRepository
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success

/**
 * Use case that gives one repository's data as a Resource flow (FlowSource): Loading first, then
 * each list the repository emits, or the failure that ends it. The view-model component builds it
 * over the line repository for app.route.IntentProcessor (all metro lines); its other uses
 * (find-path, billing) belong with those repositories.
 */
class ResultWrapper private constructor(private val source: () -> Flow<Resource<*>>) : FlowSource {

    constructor(repository: DataRepository) : this({ repository.getAllLines().asResource() })

    override fun observe(): Flow<Resource<*>> = source()
}

private fun <T> Flow<T>.asResource(): Flow<Resource<T>> = flow<Resource<T>> {
    emit(Loading())
    emitAll(map { Success(it) })
}.catch { emit(Failure(throwable = it)) }
