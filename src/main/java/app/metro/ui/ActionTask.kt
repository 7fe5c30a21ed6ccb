/*
 * Wraps one of five UI actions, chosen by kind, in a no-argument callback that other code can
 * invoke later. Owner and payload are untyped and are cast separately for each kind, so every kind
 * needs its matching owner and payload types or invoke throws ClassCastException. Kind 2 checks
 * the home input field and passes kind 3 to AdManager.runIfOnline, and kind 3 runs the search.
 */
package app.metro.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.rennero.cairometro.R
import app.home.HomeFragment
import app.home.HomeLocationCallback
import app.home.LinesViewModel
import app.home.LocationEventHandler
import app.metro.Road
import app.roads.addRoadTask
import app.core.AdManager
import app.roads.RoadStationViewModel
import app.state.StopsReceived as JobPriority
import app.state.TrainsState
import app.ralrevel.MessageDialog
import ralrevel.ResultsDialog
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment
import session.SearchRequest
import kotlinx.coroutines.launch

class ActionTask(
    val owner: Any,
    val payload: Any?,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = owner as MessageDialog
                val state = payload as TrainsState
                // The payload is cast through the StopsReceived alias to reach its stops list.
                val arrivals = (state as JobPriority).stops
                fragment.updateStops(arrivals)
            }
            1 -> {
                val fragment = owner as HomeFragment
                val query = payload as String

                val viewModel = fragment.processor() as LinesViewModel
                viewModel.handleIntent(SearchRequest(query.trim()))

                val results = ResultsDialog(HomeLocationCallback(fragment, 3))
                fragment.resultsListener = results
                results.d0(fragment.parentFragmentManager, "tag")
            }
            2 -> {
                val fragment = owner as HomeFragmentNew
                val buttonView = payload as View

                // Reference to binding
                val binding = fragment.binding
                val query = binding.inputField.text.trim().toString()

                // The text was trimmed first, so a whitespace-only field fails this check and only
                // gets a toast.
                if (query.isNotEmpty()) {
                    // Kind 3 of this class does the search; the keyboard hiding and focus clearing
                    // below run after this call returns.
                    AdManager.runIfOnline(ActionTask(fragment, query, 3))

                    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The clicked button's window token identifies the window whose soft keyboard
                    // is hidden.
                    imm.hideSoftInputFromWindow(buttonView.windowToken, 0)

                    fragment.binding.inputField.clearFocus()
                } else {
                    AdManager.showToast(fragment.getString(R.string.field_is_required))
                }
            }
            // Mirrors kind 1 for the newer home fragment, but uses a LocationEventHandler callback
            // and keeps the dialog in searchAdapter.
            3 -> {
                val fragment = owner as HomeFragmentNew
                val query = payload as String

                val viewModel = fragment.processor() as LinesViewModel
                viewModel.handleIntent(SearchRequest(query.trim()))

                val results = ResultsDialog(LocationEventHandler(fragment, 3))
                fragment.searchAdapter = results
                results.d0(fragment.parentFragmentManager, "tag")
            }
            else -> {
                // Any kind outside 0..3 reaches this branch. The road is added in the view model's
                // scope, so the work is tied to the view model's lifetime.
                val fragment = owner as MyRoadsFragment
                val road = payload as Road

                val viewModel = fragment.`viewModel$delegate`.value as RoadStationViewModel
                viewModel.viewModelScope.launch {
                    // addRoadTask returns a function, which is called here with the launched
                    // coroutine's scope.
                    addRoadTask(viewModel, road)(this)
                }
            }
        }
    }
}
