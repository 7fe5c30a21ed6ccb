package app.search

import app.ralrevel.RalreVelSheet
import android.view.View
import com.google.android.material.textfield.MaterialAutoCompleteTextView

// Shared focus listener; kind selects which target the focus change is forwarded to
class FocusDispatcher(val kind: Int, val target: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // 0 and 1 forward to their delegates; any other kind is treated as a station picker sheet.
        when (kind) {
            0 -> {
                val delegate = target as d_2
                delegate.t(delegate.u())
            }
            1 -> {
                val delegate = target as k_2
                delegate.l = hasFocus
                delegate.q()
                // Losing focus also resets delegate.m and calls t(false).
                if (!hasFocus) {
                    delegate.t(false)
                    delegate.m = false
                }
            }
            else -> {
                val sheet = target as RalreVelSheet
                // Clears the field when the typed text is not one of the known station names
                if (!hasFocus) {
                    // The check only runs when focus leaves the field, so partial typing is not
                    // cleared.
                    val entered = (sheet.binding.stationLayout.editText as MaterialAutoCompleteTextView).text.toString()
                    if (entered !in sheet.stations.map { it.name }) {
                        (sheet.binding.stationLayout.editText as MaterialAutoCompleteTextView).setText("")
                    }
                }
            }
        }
    }
}
