/*
 * Drives SubscriptionViewModel through submit and handleResult against BillingClientCore's test
 * hooks and checks the resulting uiState. setUp empties the product list and sets up a purchase
 * failure. It then wires one BillingRepository2 behind every source the view model takes, so each
 * test changes only what BillingClientCore reports. stateAfter submits an intent and drains the
 * main looper so that the posted work runs before uiState is read.
 */
package billing

import android.app.Activity
import android.os.Looper
import app.args.SubscriptionArgs
import app.data.DataSource
import app.purchase.PurchaseSource
import app.request.CheckUserSubscriptionStatus
import app.request.RestoreSubscriptions
import app.state.SubscriptionError
import app.state.SubscriptionsFetched
import app.state.SubscriptionsRestored
import app.state.UserSubscriptionStatus
import com.android.billingclient.api.BillingClientCore
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import events.SelectProduct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The subscription jobs (plans and purchase, restore and status) against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {
    private lateinit var viewModel: SubscriptionViewModel

    /**
     * Builds a product with one offer and one monthly pricing phase; the id also goes into the
     * title and offer token, so each plan differs.
     */
    private fun plan(id: String) = ProductDetails(id, "store $id",
        listOf(SubscriptionOfferDetails("token-$id", listOf(PricingPhase("P1M", "EGP 50", 50_000_000)))))

    @Before
    fun setUp() {
        // This state is set through the class rather than an instance, so every test starts by
        // resetting it.
        BillingClientCore.setProductDetailsForTest(emptyList())
        // This failure is the default purchase outcome: failedPurchaseEndsInError relies on it,
        // and cancelledPurchaseEndsInError replaces it before purchasing.
        BillingClientCore.setPurchaseFlowFailureForTest(3, "Billing is not available on this device.")
        val repository = BillingRepository2(BillingClientWrapper(RuntimeEnvironment.getApplication()))
        val source = object : DataSource { override val target = repository }
        // The same source object fills three of the view model's parameters, so listing, restore
        // and status all read the one repository.
        viewModel = SubscriptionViewModel(source, object : PurchaseSource { override val target = repository }, source, source)
    }

    private fun stateAfter(intent: navigation.NavArgs): Any? {
        viewModel.submit(intent)
        // Without idling, uiState could still hold the state from before the submitted intent's
        // work ran on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    @Test
    fun noPlansFromTheStoreGiveAnEmptyList() {
        assertEquals(SubscriptionsFetched(emptyList<Any>()), stateAfter(SubscriptionArgs))
    }

    @Test
    fun plansComeSortedWithTheirNames() {
        val yearly = plan("yearly_plan")
        val monthly = plan("monthly_plan")
        BillingClientCore.setProductDetailsForTest(listOf(yearly, monthly))
        // The store returns yearly first, yet the expected list puts monthly first with the names
        // Monthly and Yearly, so the view model does the ordering and naming itself.
        assertEquals(SubscriptionsFetched(listOf(Pair(monthly, "Monthly"), Pair(yearly, "Yearly"))), stateAfter(SubscriptionArgs))
    }

    private fun purchaseError(): String? {
        BillingClientCore.setProductDetailsForTest(listOf(plan("monthly_plan")))
        // The activity is built but not set up, because it only has to exist as the host of the
        // purchase flow.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // SubscriptionPurchased is the only state on which the screen sets the premium flag.
        return ((stateAfter(SelectProduct(activity, "monthly_plan")) as SubscriptionError).error)?.message
    }

    @Test
    fun cancelledPurchaseEndsInError() {
        // Only the code differs from setUp; with it the view model reports its fixed cancellation
        // text and does not use the empty message.
        BillingClientCore.setPurchaseFlowFailureForTest(1, "")
        assertEquals("User canceled the purchase.", purchaseError())
    }

    @Test
    fun failedPurchaseEndsInError() {
        // With the code from setUp, the view model prefixes the store's message with "Error: ".
        assertEquals("Error: Billing is not available on this device.", purchaseError())
    }

    @Test
    fun restoreWithoutPurchasesIsNotSubscribed() = runBlocking {
        // These calls run inside runBlocking and uiState is read right after, so no looper
        // draining is needed here.
        viewModel.handleResult(RestoreSubscriptions.INSTANCE)
        assertEquals(SubscriptionsRestored(emptyList<Any>()), viewModel.uiState.value)
        viewModel.handleResult(CheckUserSubscriptionStatus.INSTANCE)
        // With no purchases restored, the status check reports that the user is not subscribed.
        assertEquals(UserSubscriptionStatus(false), viewModel.uiState.value)
    }
}
