package app.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.rennero.cairometro.R

/**
 * The old home's clicks: cards 0 to 7 open their screens, 8 (the search icon) searches the typed
 * place, 9 finds the nearest station to the current position.
 */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> HomeEditorActionListener(fragment, 0).search()
            9 -> fragment.requestLocationPermissions()
            else -> NavHostFragment.findNavController(fragment).navigate(CARDS[kind])
        }
    }

    companion object {
        val CARDS = intArrayOf(
            R.id.trainLinesFragment, R.id.onBoardingFragment, R.id.messageFragment, R.id.guideMeActivity,
            R.id.metroLinesActivity, R.id.metroSubscriptionsActivity, R.id.ticketCalculationActivity, R.id.myRoadsFragment
        )
    }
}
