/*
 * Handles the search field's keyboard action and the shared search step used by both the key and
 * the icon.
 */
package app.home

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.core.AdManager
import app.metro.ui.ActionTask
import com.rennero.cairometro.R

/** The old home's search field: the search key (or the search icon) looks the typed place up (ActionTask kind 1). */
class HomeEditorActionListener(private val fragment: HomeFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action leaves it to the default handling, and returning
        // true marks the search as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        search()
        return true
    }

    fun search() {
        // Trimmed so a query of only spaces counts as empty and shows the required-field toast
        // instead of searching.
        val query = fragment.binding.searchInput.editText?.text.toString().trim()
        if (query.isEmpty()) {
            AdManager.showToast(fragment.getString(R.string.field_is_required))
        } else {
            // The lookup is wrapped as an ActionTask of kind 1 and handed to runIfOnline, which
            // decides whether it runs.
            AdManager.runIfOnline(ActionTask(fragment, query, 1))
        }
    }
}
