package com.rennero.cairometro.feature_data.presentation.ui

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.MetroType
import app.metro.ui.CounterClickListener
import app.mvi.processor.TicketPriceViewModel
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.di.DataBaseModule
import impl.DataRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticket.TicketUserType

@RunWith(RobolectricTestRunner::class)
class TicketCalculationActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("never happened")
    }

    @Test
    fun twoStationsNineApartOnLineOneWithOnePublicTicketCostTheSeededPrice() {
        val app: Application = RuntimeEnvironment.getApplication()
        var db: MyDatabase? = null
        db = DataBaseModule.provideDatabase(app) { db!! }
        val lines = DataBaseModule.provideLineRepository(db) as DataRepositoryImpl
        waitFor { runBlocking { lines.getStationPrice(10, MetroType.METRO, TicketUserType.ELHEMAM) != null } }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The Hilt view-model factory is not generated here: the view model is put in the
        // fragment's store as the graph's branch 11 builds it.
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
        waitFor { screen.stationList.size > 35 }

        screen.binding.plus1.performClick()
        // Line 1 runs 1, 2, ... 35: from station 1 to station 10 the path holds 10 stations.
        for ((field, id) in listOf(screen.binding.statonFrom to "1 ", screen.binding.staton1 to "10 ")) {
            field.editText!!.setText(screen.stationList.first { it.startsWith(id) })
            field.editText!!.onFocusChangeListener.onFocusChange(field.editText, false)
        }
        waitFor { screen.binding.totalPrice.text.toString() != "0" }

        assertEquals("10", screen.binding.stationsCount.text.toString())
        // The seeded METRO PUBLIC price for up to 16 stations.
        assertEquals("10", screen.binding.totalPrice.text.toString())
        db.close()
    }

    @Test
    fun countersNeverGoBelowZero() {
        val counter = TextView(RuntimeEnvironment.getApplication())
        counter.text = "1"
        CounterClickListener(counter, 1).onClick(counter)
        CounterClickListener(counter, 1).onClick(counter)
        assertEquals("0", counter.text.toString())
        CounterClickListener(counter, 0).onClick(counter)
        assertEquals("1", counter.text.toString())
    }
}
