/*
 * Picks by constructor which repository flow observe returns and runs the stored lambda again on
 * every observe call. Only the subscription repository's getAll passes through asResource. The
 * train and find-path flows already carry Resource values and pass through unchanged. target is
 * set only over the billing and find-path repositories.
 */
package S3

import app.data.FlowSource
import app.purchase.PurchaseSource
import billing.BillingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import domain.FindPathRepository
import domain.Repository
import v6.MetroSubscriptionRepository

/**
 * Use case that gives one repository's data as a Resource flow (FlowSource): Loading first, then
 * each list the repository emits, or the failure that ends it. The view-model component builds it
 * over MetroSubscriptionRepository for MetroSubscriptionViewModel (it also builds it over the
 * find-path repository; that constructor belongs with that repository). Over the billing
 * repository (its target) it is billing.SubscriptionViewModel's purchase use case
 * (billing.purchaseFlow, which needs the activity), so it has no flow of its own.
 */
class ProcessorWrapper private constructor(private val source: () -> Flow<Resource<*>>) : FlowSource, PurchaseSource {

    override var target: Any? = null
        private set

    /**
     * The lambda throws only when run, so construction succeeds and every observe call throws.
     */
    constructor(repository: BillingRepository) : this({ throw UnsupportedOperationException("a purchase runs through billing.purchaseFlow") }) {
        target = repository
    }

    /**
     * target stays null here; observe gives Loading first, then a Success for each list getAll
     * emits.
     */
    constructor(repository: MetroSubscriptionRepository) : this({ repository.getAll().asResource() })

    /** Over the train repository (TrainLinesViewModel): every train; that flow is a Resource flow already. */
    constructor(repository: Repository) : this({ repository.getAllTrains() })

    /**
     * Over the find-path repository (its target): the server's stations (PremiumViewModel);
     * LinesViewModel reads the public-transport lines from the same target.
     */
    constructor(repository: FindPathRepository) : this({ repository.getStations() }) {
        target = repository
    }

    override fun observe(): Flow<Resource<*>> = source()
}

/**
 * Example: getAll emitting an empty list then [s] gives Loading, Success([]), Success([s]). An
 * exception from getAll ends the flow with a Failure holding it, and the exception does not reach
 * the collector.
 */
private fun <T> Flow<T>.asResource(): Flow<Resource<T>> = flow<Resource<T>> {
    emit(Loading())
    emitAll(map { Success(it) })
}.catch { emit(Failure(throwable = it)) }
