/*
 * Routes many buttons through one listener class, telling them apart by the kind fixed at
 * construction.
 */
package app.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.rennero.cairometro.R

/**
 * The old home's clicks: cards 0 to 7 (the kinds HomeFragment gives each card) open their labelled screens, 8 (the search icon) searches the typed
 * place, 9 finds the nearest station to the current position.
 */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind must be 0 to 9: any other value falls to else and indexes CARDS out of range,
        // throwing ArrayIndexOutOfBoundsException. For example, kind 3 navigates to
        // trainLinesFragment.
        when (kind) {
            // Reuses the search field's own search, so tapping the icon and pressing the keyboard
            // search key behave the same.
            8 -> HomeEditorActionListener(fragment, 0).search()
            9 -> fragment.requestLocationPermissions()
            else -> NavHostFragment.findNavController(fragment).navigate(CARDS[kind])
        }
    }

    companion object {
        /**
         * Position i is the destination for kind i, so reordering this array changes which card
         * opens what.
         */
        val CARDS = intArrayOf(
            R.id.onBoardingFragment, R.id.guideMeActivity, R.id.metroSubscriptionsActivity, R.id.trainLinesFragment,
            R.id.metroLinesActivity, R.id.messageFragment, R.id.ticketCalculationActivity, R.id.myRoadsFragment
        )
    }
}
