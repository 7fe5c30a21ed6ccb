package S3

import domain.FindPathRepository
import app.data.FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import domain.Repository
import v6.MetroSubscriptionRepository

/**
 * Use case that gives one repository's data as a Resource flow (FlowSource): Loading first, then
 * each list the repository emits, or the failure that ends it. The view-model component builds it
 * over MetroSubscriptionRepository for MetroSubscriptionViewModel (it also builds it over the
 * find-path and billing repositories; those constructors belong with those repositories).
 */
class ProcessorWrapper private constructor(private val source: () -> Flow<Resource<*>>) : FlowSource {

    constructor(repository: MetroSubscriptionRepository) : this({ repository.getAll().asResource() })

    /** Over the train repository (TrainLinesViewModel): every train; that flow is a Resource flow already. */
    constructor(repository: Repository) : this({ repository.getAllTrains() })

    /** Over the find-path repository (LinesViewModel): the public-transport lines. */
    constructor(repository: FindPathRepository) : this({ repository.getTransportLines() })

    override fun observe(): Flow<Resource<*>> = source()
}

private fun <T> Flow<T>.asResource(): Flow<Resource<T>> = flow<Resource<T>> {
    emit(Loading())
    emitAll(map { Success(it) })
}.catch { emit(Failure(throwable = it)) }
