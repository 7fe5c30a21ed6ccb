/*
 * Tests the subscription plans screen, hosted in MainActivity and backed by BillingClientCore's
 * test controls. open() resets the product catalogue and makes every purchase flow fail, unless a
 * test marks the next purchase as paid. Rows are read from the plans RecyclerView after forcing a
 * layout. buyYearly() clicks the fourth row and returns the view model's state. Other tests send
 * requests to the view model directly, and check that the Hilt map can build the view models for
 * both host activities. AdManager.adLoadInProgress is shared static state, so it is reset after
 * every test.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ButtonTextBaseBinding
import app.core.AdManager
import app.mvi.processor.PlaceholderViewModel
import app.mvi.processor.StartupViewModel
import app.request.CheckUserSubscriptionStatus
import app.request.RestoreSubscriptions
import app.state.SubscriptionError
import app.state.SubscriptionPurchased
import app.state.SubscriptionsRestored
import app.state.UserSubscriptionStatus
import base.BindingViewHolder
import billing.SubscriptionViewModel
import com.android.billingclient.api.BillingClientCore
import com.rennero.cairometro.MainActivity
import com.rennero.cairometro.appsubscription.SubscriptionActivity
import com.rennero.cairometro.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The subscription screen opened in MainActivity, over the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPriceFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var fragment: SubscriptionPriceFragment

    @Before
    fun open() {
        // the stand-in's catalogue (products.tsv), whatever another test set
        BillingClientCore.setProductDetailsForTest(null)
        // The failure is configured before the activity is built, so any purchase a test starts
        // fails with this message, unless setNextPurchasePaidForTest overrides it.
        BillingClientCore.setPurchaseFlowFailureForTest(3, "Billing is not available on this device.")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = SubscriptionPriceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the queued work that loads the plans, so rows exist before any test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun resetFlag() {
        // A paid purchase sets this flag to true. Without the reset it would carry over into the
        // next test's checks.
        AdManager.adLoadInProgress = false
    }

    private fun row(position: Int): ButtonTextBaseBinding {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerPlans)!!
        // The RecyclerView has no size until it is measured. Forcing a tall, exact size and then
        // laying it out binds the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out,
        // which the layout above prevents.
        return (list.findViewHolderForAdapterPosition(position) as BindingViewHolder).binding as ButtonTextBaseBinding
    }

    private fun buyYearly(): Any? {
        // Row 3 is the yearly plan, the last one in the sorted order.
        row(3).button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.viewModel.uiState.value
    }

    @Test
    fun showsTheFourPlansOfTheStandInsDataSortedWithTheSavingAgainstTheFirst() {
        val names = (0..3).map { row(it).thirdText.text.toString() }
        assertEquals(listOf("Monthly", "3 months", "6 months", "Yearly"), names)
        // The monthly plan is the baseline for every saving figure, so it shows none.
        assertEquals(View.GONE, row(0).firstText.visibility)
        // 3 x 50 = 150 against 135, 6 x 50 = 300 against 240, 12 x 50 = 600 against 420
        assertEquals(listOf("وفّر 10%", "وفّر 20%", "وفّر 30%"), (1..3).map { row(it).firstText.text.toString() })
        assertEquals("EGP 420.00", row(3).secondText.text.toString())
        assertEquals("/" + activity.getString(R.string.label_length_year, 1), row(3).fourthText.text.toString())
    }

    @Test
    fun anUnpaidPurchaseChangesNothing() {
        // The message is the configured failure text with "Error: " in front of it.
        assertEquals("Error: Billing is not available on this device.", (buyYearly() as SubscriptionError).error?.message)
        assertFalse(AdManager.adLoadInProgress)
        // Ads stay visible, and the flag stays false, because nothing was bought.
        assertEquals(View.VISIBLE, activity.binding.adView.visibility)
    }

    @Test
    fun aPaidPurchaseIsAcknowledgedAndRemovesTheAds() {
        // Describes a purchase that has not been acknowledged yet, so the acknowledge step has to
        // run.
        BillingClientCore.setNextPurchasePaidForTest("""{"productId":"yearly_plan","purchaseToken":"paid-1","purchaseState":1,"acknowledged":false,"autoRenewing":true,"purchaseTime":1700000000000}""")
        val info = (buyYearly() as SubscriptionPurchased).subscriptionInfo
        assertEquals("yearly_plan", info.productId)
        // Matches the exact log text on the BillingClientWrapper tag, including the trailing
        // space.
        assertTrue(ShadowLog.getLogsForTag("BillingClientWrapper").any { it.msg == "Acknowledge result: 0 " })
        assertTrue(AdManager.adLoadInProgress)
        assertEquals(View.GONE, activity.binding.adView.visibility)
    }

    @Test
    fun restoreAndStatusCheckFromTheHiltMapRunToTheirStates() = runBlocking {
        val provider = ViewModelProvider(activity)
        // Resolving these through the activity's provider shows that its factory can build both
        // view model types.
        assertNotNull(provider[StartupViewModel::class.java])
        assertNotNull(provider[PlaceholderViewModel::class.java])
        val viewModel = fragment.viewModel as SubscriptionViewModel
        // handleResult is a suspend function, which is why the test body runs inside runBlocking.
        viewModel.handleResult(RestoreSubscriptions.INSTANCE)
        // Nothing has been bought in this test, so the restore finds an empty list.
        assertEquals(SubscriptionsRestored(emptyList<Any>()), viewModel.uiState.value)
        viewModel.handleResult(CheckUserSubscriptionStatus.INSTANCE)
        assertEquals(UserSubscriptionStatus(false), viewModel.uiState.value)
    }

    @Test
    fun theSecondHostGetsItsViewModelFromTheHiltMap() {
        val host = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // Reading viewModelLazy.value forces it to be created, and shows that SubscriptionActivity
        // also gets a SubscriptionViewModel.
        assertTrue(host.viewModelLazy.value is SubscriptionViewModel)
    }
}
