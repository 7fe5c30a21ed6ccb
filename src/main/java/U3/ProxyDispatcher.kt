/*
 * Holds one repository as an untyped target and runs a train query against it. getTrainsByCities
 * works only for an instance built over the train repository; over the billing repository its cast
 * throws.
 */
package U3

import app.data.DataSource
import billing.BillingRepository
import com.rennero.cairometro.feature_data.data.remote.model.train.Train
import domain.Repository
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * Use case over one repository (its target): over the train repository (TrainLinesViewModel) the
 * trains between two cities; over the billing repository (billing.SubscriptionViewModel) the
 * restore of owned subscriptions (billing.queryPurchasesFlow).
 */
class ProxyDispatcher private constructor(override val target: Any?) : DataSource {

    /**
     * The parameter type picks the constructor; both end in the one private constructor.
     */
    constructor(repository: Repository) : this(repository as Any?)

    constructor(repository: BillingRepository) : this(repository as Any?)

    fun getTrainsByCities(startCityId: Int, endCityId: Int): Flow<Resource<List<Train>>> =
        (target as Repository).getTrainsByCities(startCityId, endCityId)
}
