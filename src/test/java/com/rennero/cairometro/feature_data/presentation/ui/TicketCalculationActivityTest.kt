/*
 * Drives the ticket screen through the main screen's navigation graph, using the seeded metro
 * database. open() waits until seeding has reached a known price row. It then navigates to the
 * screen and waits for the station list to fill, so later picks can match real entries. pick()
 * imitates a user: it types a station and then takes focus away. The tests then wait on the labels
 * the screen fills in, and read their numbers back.
 */
package com.rennero.cairometro.feature_data.presentation.ui

import androidx.navigation.fragment.NavHostFragment
import app.di.ApplicationComponent
import app.di.MetroType
import com.rennero.cairometro.App
import com.rennero.cairometro.MainActivity
import com.rennero.cairometro.MainLooperWait
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import com.rennero.cairometro.feature_data.di.DataBaseModule
import com.google.android.material.textfield.TextInputLayout
import impl.DataRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ticket.TicketUserType

@RunWith(RobolectricTestRunner::class)
class TicketCalculationActivityTest {
    /** The screen opened from the main screen's graph, its view model built by the Hilt graph. */
    private fun open(): TicketCalculationActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reaches into the app's Hilt component for the same database instance the screen will
        // read from.
        val db = ((main.application as App).generatedComponent() as ApplicationComponent).databaseDelegate.get() as MyDatabase
        val lines = DataBaseModule.provideLineRepository(db) as DataRepositoryImpl
        // Seeding runs in the background. A non-null price for 10 stations (METRO, ELHEMAM) means
        // the price rows have arrived, so the fares below can be read.
        MainLooperWait.await { runBlocking { lines.getStationPrice(10, MetroType.METRO, TicketUserType.ELHEMAM) != null } }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ticketCalculationActivity)
        // Runs the navigation transaction now. Without this, primaryNavigationFragment would still
        // be the previous screen.
        host.childFragmentManager.executePendingTransactions()
        val screen = host.childFragmentManager.primaryNavigationFragment as TicketCalculationActivity
        // Waits until the list holds more than 35 names, so every station id the tests pick is
        // already present.
        MainLooperWait.await { screen.stationList.size > 35 }
        return screen
    }

    /** Types a station of the list into a field and leaves it, as a user does. */
    private fun pick(screen: TicketCalculationActivity, field: TextInputLayout, id: Int) {
        // The trailing space in "$id " matters: for id 1 it stops "10 …" or "15 …" from matching,
        // because first{} returns the earliest entry that starts with that text.
        field.editText!!.setText(screen.stationList.first { it.startsWith("$id ") })
        // Calling the focus listener with false stands in for the user leaving the field. That is
        // the point at which the screen reacts to the typed station.
        field.editText!!.onFocusChangeListener.onFocusChange(field.editText, false)
    }

    @Test
    fun twoStationsOnLineOneGiveTheirCountAndADistanceThatGrowsWithAFartherDestination() {
        val screen = open()
        pick(screen, screen.binding.statonFrom, 1)
        pick(screen, screen.binding.staton1, 5)
        // From station 1 to 5 the label reads 5, so the count includes both ends. The price label
        // is read only after this wait, so it belongs to the same pick.
        MainLooperWait.await { screen.binding.countLabel.text.toString() == "5 دقيقة" }
        // The price label holds a whole number followed by " كم". Removing that suffix leaves text
        // that toInt() can parse.
        val near = screen.binding.priceLabel.text.toString().removeSuffix(" كم").toInt()

        pick(screen, screen.binding.staton1, 15)
        MainLooperWait.await { screen.binding.countLabel.text.toString() == "15 دقيقة" }
        val far = screen.binding.priceLabel.text.toString().removeSuffix(" كم").toInt()
        assertTrue("$near km, then $far km", near > 0 && far > near)
    }

    @Test
    fun twoPublicAndOneElderlyTicketCostTheSeededPricesAndAMinusOnZeroStaysZero() {
        val screen = open()
        // A minus on a count that is already zero must leave it at "0", not go negative.
        screen.binding.minus3.performClick()
        assertEquals("0", screen.binding.ELHEMAMCount.text.toString())
        screen.binding.plus1.performClick()
        screen.binding.plus1.performClick()
        screen.binding.plus2.performClick()
        // Line 1 from station 1 to station 10: 10 stations, public 10 and elderly 5 pounds.
        pick(screen, screen.binding.statonFrom, 1)
        pick(screen, screen.binding.staton1, 10)
        MainLooperWait.await { screen.binding.regularLabel.text.toString().endsWith("جنيه") }

        // 2 × 10 + 1 × 5 = 25, using the prices given in the comment above.
        assertEquals("25 جنيه", screen.binding.regularLabel.text.toString())
        assertEquals("(السعر : 5 جنيه)", screen.binding.elderlyPriceLabel.text.toString())
        assertEquals(android.view.View.GONE, screen.binding.elhemamLayout.visibility)
    }
}
