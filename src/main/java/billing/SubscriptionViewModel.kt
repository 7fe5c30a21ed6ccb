/*
 * Turns navigation input into subscription actions and runs each action's flow from one of four
 * injected sources, writing every emitted step to uiState. mapIntent picks the action.
 * handleResult chooses the source by action type and collects its flow. It maps loading, failure
 * and success to screen states, and casts the success payload according to the action that started
 * it.
 */
package billing

import app.args.SubscriptionArgs
import app.data.DataSource
import app.mvi.processor.ActionViewModel
import app.purchase.PurchaseSource
import app.request.CheckUserSubscriptionStatus
import app.request.GetAllSubscriptions
import app.request.PurchaseSubscription
import app.request.RestoreSubscriptions
import app.request.SubscriptionAction
import app.state.SubscriptionError
import app.state.SubscriptionLoading
import app.state.SubscriptionPurchased
import app.state.SubscriptionsFetched
import app.state.SubscriptionsRestored
import app.state.UserSubscriptionStatus
import events.SelectProduct
import kotlinx.coroutines.flow.Flow
import navigation.NavArgs
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success

/**
 * The subscription screen's view model: each request runs its billing flow over one of the four
 * use cases of the BillingRepository, and every step of that flow becomes the screen state.
 */
class SubscriptionViewModel(
    private val plans: DataSource,
    private val purchase: PurchaseSource,
    private val restore: DataSource,
    private val status: DataSource,
) : ActionViewModel<SubscriptionAction, NavArgs>() {

    /**
     * Screen arguments start a plan load, and a product selection starts a purchase for that
     * activity and product; any other input throws, so new intents must be added here.
     */
    override fun mapIntent(intent: NavArgs): SubscriptionAction = when (intent) {
        is SubscriptionArgs -> GetAllSubscriptions.INSTANCE
        is SelectProduct -> PurchaseSubscription(intent.activity, intent.productId)
        else -> throw IllegalArgumentException("Unknown subscription intent: $intent")
    }

    override suspend fun handleResult(action: SubscriptionAction) {
        // Actions without a flow here return at once and leave uiState unchanged.
        val flow: Flow<Resource<Any?>> = when (action) {
            is GetAllSubscriptions -> plans.loadPlansFlow()
            is PurchaseSubscription -> purchase.purchaseFlow(action.activity, action.productId)
            is RestoreSubscriptions -> restore.queryPurchasesFlow()
            is CheckUserSubscriptionStatus -> status.readyCheckFlow()
            else -> return
        }
        // Each emission replaces uiState, so only the latest step stays visible; for example,
        // Loading then Success(list) for a plan load ends in SubscriptionsFetched(list). A payload
        // of a type other than the cast expects throws ClassCastException inside collect.
        flow.collect { result ->
            uiState.value = when (result) {
                is Loading -> SubscriptionLoading.INSTANCE
                is Failure -> SubscriptionError(result.throwable)
                is Success -> when (action) {
                    is GetAllSubscriptions -> SubscriptionsFetched(result.data as List<*>)
                    is PurchaseSubscription -> SubscriptionPurchased(result.data as SubscriptionInfo)
                    is RestoreSubscriptions -> SubscriptionsRestored(result.data as List<*>)
                    else -> UserSubscriptionStatus(result.data as Boolean)
                }
            }
        }
    }
}
