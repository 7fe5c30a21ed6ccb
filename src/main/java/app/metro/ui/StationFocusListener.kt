/*
 * Clears a station field when it loses focus while holding text that is not an exact station name.
 * Names are built from itemsList, using the display form when the device language is English and
 * the localized form otherwise, so the check matches what StationSelectListener writes into the
 * field. After clearing, onSelectionChanged receives the from station first and the to station
 * second.
 */
package app.metro.ui

import android.view.View
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity
import kotlin.jvm.internal.Ref
import java.util.Locale

// For mode 0, selectedFromStation is the from-station ref; for any other mode it holds the
// to-station ref and selectedToStation holds the from-station ref.
class StationFocusListener<T : Any>(
    private val activity: TicketCalculationActivity,
    private val itemsList: ArrayList<T>,
    private val selectedFromStation: Ref.ObjectRef<T?>,
    private val onSelectionChanged: (T?, T?) -> Unit,
    private val selectedToStation: Ref.ObjectRef<T?>,
    private val getDisplayName: (T) -> String,
    private val getLocalizedName: (T) -> String,
    private val mode: Int

) : View.OnFocusChangeListener
{
    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean
    )
    {
        when(mode)
        {
            0 ->
            {
                // Only focus loss is checked; gaining focus leaves the field as typed.
                if (!hasFocus) {
                    val input = (activity.binding.statonFrom.editText as MaterialAutoCompleteTextView).text.toString()
                    val names = itemsList.map {
                        if (Locale.getDefault().language == "en") {
                            getDisplayName(it)
                        } else {
                            getLocalizedName(it)
                        }
                    }
                    // The match is exact and case-sensitive, so partial input such as the first
                    // letters of a name is wiped rather than completed.
                    if (!names.contains(input)) {
                        selectedFromStation.element = null
                        (activity.binding.statonFrom.editText as MaterialAutoCompleteTextView).setText("")
                        onSelectionChanged(
                            selectedFromStation.element,
                            selectedToStation.element
                        )
                    }
                }

            }else ->
        {
            // Same check on the second field; here selectedFromStation is the to-station ref, so
            // only the to side is cleared.
            if (!hasFocus) {
                val input = (activity.binding.staton1.editText as MaterialAutoCompleteTextView).text.toString()
                val names = itemsList.map {
                    if (Locale.getDefault().language == "en") {
                        getDisplayName(it)
                    } else {
                        getLocalizedName(it)
                    }
                }
                if (!names.contains(input)) {
                    selectedFromStation.element = null
                    (activity.binding.staton1.editText as MaterialAutoCompleteTextView).setText("")
                    // Arguments are swapped relative to mode 0 so the callback still gets the from
                    // station first and the to station second.
                    onSelectionChanged(
                        selectedToStation.element,
                        selectedFromStation.element
                    )
                }
            }

        }
        }

    }
}
