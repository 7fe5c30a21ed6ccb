/*
 * Picks by constructor which repository flow observe returns. Each constructor stores a lambda
 * that runs again on every observe call, so each caller gets a new flow. Only the line
 * repository's flow passes through asResource, because the other repositories already give
 * Resource flows. target stays null over the line repository.
 */
package N3

import app.data.DataSource
import app.data.FlowSource
import billing.BillingRepository
import domain.FindPathRepository
import domain.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import navigation.StartupArgs
import repository.DataRepository
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success

/**
 * Use case that gives one repository's data as a Resource flow (FlowSource): Loading first, then
 * each list the repository emits, or the failure that ends it. The view-model component builds it
 * over the line repository for app.route.IntentProcessor (all metro lines) and over the find-path
 * repository for StartupViewModel (the server's stations), and over the train repository for
 * TrainLinesViewModel (the train stations). Over the billing repository (its
 * target) it is billing.SubscriptionViewModel's plan-list use case (billing.loadPlansFlow).
 */
class ResultWrapper private constructor(private val source: () -> Flow<Resource<*>>) : FlowSource, DataSource, StartupArgs {

    override var target: Any? = null
        private set

    constructor(repository: DataRepository) : this({ repository.getAllLines().asResource() })

    constructor(repository: FindPathRepository) : this({ repository.getStations() }) {
        target = repository
    }

    constructor(repository: Repository) : this({ repository.getTrainStations() }) {
        target = repository
    }

    /**
     * The lambda throws only when run, so construction succeeds and every observe call throws.
     */
    constructor(repository: BillingRepository) : this({ throw UnsupportedOperationException("the plan list runs through billing.loadPlansFlow") }) {
        target = repository
    }

    override fun observe(): Flow<Resource<*>> = source()
}

/**
 * Example: a source emitting [a] then [b] gives Loading, Success([a]), Success([b]); one that
 * throws after [a] gives Loading, Success([a]), then a Failure carrying the exception. catch
 * stands after flow, so it catches upstream failures but not ones thrown by the collector.
 */
private fun <T> Flow<T>.asResource(): Flow<Resource<T>> = flow<Resource<T>> {
    emit(Loading())
    emitAll(map { Success(it) })
}.catch { emit(Failure(throwable = it)) }
