package com.rennero.cairometro.feature_data.presentation.ui

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.MetroType
import app.mvi.processor.TicketPriceViewModel
import com.rennero.cairometro.MainLooperWait
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.di.DataBaseModule
import com.google.android.material.textfield.TextInputLayout
import impl.DataRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ticket.TicketUserType

@RunWith(RobolectricTestRunner::class)
class TicketCalculationActivityTest {
    private var db: MyDatabase? = null

    /** The screen over the seeded database (the view model put in its store as the Hilt graph builds it). */
    private fun open(): TicketCalculationActivity {
        val app: Application = RuntimeEnvironment.getApplication()
        db = DataBaseModule.provideDatabase(app) { db!! }
        val lines = DataBaseModule.provideLineRepository(db!!) as DataRepositoryImpl
        MainLooperWait.await { runBlocking { lines.getStationPrice(10, MetroType.METRO, TicketUserType.ELHEMAM) != null } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) = TicketPriceViewModel(lines, lines) as T
                })[TicketPriceViewModel::class.java]
            }
        }, false)
        val screen = TicketCalculationActivity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        MainLooperWait.await { screen.stationList.size > 35 }
        return screen
    }

    /** Types a station of the list into a field and leaves it, as a user does. */
    private fun pick(screen: TicketCalculationActivity, field: TextInputLayout, id: Int) {
        field.editText!!.setText(screen.stationList.first { it.startsWith("$id ") })
        field.editText!!.onFocusChangeListener.onFocusChange(field.editText, false)
    }

    @After
    fun close() {
        db?.close()
    }

    @Test
    fun twoStationsOnLineOneGiveTheirCountAndADistanceThatGrowsWithAFartherDestination() {
        val screen = open()
        pick(screen, screen.binding.statonFrom, 1)
        pick(screen, screen.binding.staton1, 5)
        MainLooperWait.await { screen.binding.countLabel.text.toString() == "5 minutes" }
        val near = screen.binding.priceLabel.text.toString().removeSuffix(" km").toInt()

        pick(screen, screen.binding.staton1, 15)
        MainLooperWait.await { screen.binding.countLabel.text.toString() == "15 minutes" }
        val far = screen.binding.priceLabel.text.toString().removeSuffix(" km").toInt()
        assertTrue("$near km, then $far km", near > 0 && far > near)
    }

    @Test
    fun twoPublicAndOneElderlyTicketCostTheSeededPricesAndAMinusOnZeroStaysZero() {
        val screen = open()
        screen.binding.minus3.performClick()
        assertEquals("0", screen.binding.ELHEMAMCount.text.toString())
        screen.binding.plus1.performClick()
        screen.binding.plus1.performClick()
        screen.binding.plus2.performClick()
        // Line 1 from station 1 to station 10: 10 stations, public 10 and elderly 5 pounds.
        pick(screen, screen.binding.statonFrom, 1)
        pick(screen, screen.binding.staton1, 10)
        MainLooperWait.await { screen.binding.regularLabel.text.toString().endsWith("EGP") }

        assertEquals("25 EGP", screen.binding.regularLabel.text.toString())
        assertEquals("(Price : 5 EGP)", screen.binding.elderlyPriceLabel.text.toString())
        assertEquals(android.view.View.GONE, screen.binding.elhemamLayout.visibility)
    }
}
