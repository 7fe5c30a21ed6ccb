/*
 * Stores the station picked from a dropdown in the shared ref for its field, shows its name in the
 * language-dependent form, and notifies onSelectionChanged with the from and to stations in that
 * order. The two modes differ only in which field they update and in the argument order that keeps
 * this from-then-to contract.
 */
package app.metro.ui

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity
import kotlin.jvm.internal.Ref
import java.util.Locale

// For mode 0, selectedFromStation is the from-station ref; for any other mode it holds the
// to-station ref and selectedToStation holds the from-station ref.
class StationSelectListener<T : Any>(
    private val selectedFromStation: Ref.ObjectRef<T?>,
    private val getDisplayName: (T) -> String,
    private val getLocalizedName: (T) -> String,
    private val activity: TicketCalculationActivity,
    private val onSelectionChanged: (T?, T?) -> Unit,
    private val selectedToStation: Ref.ObjectRef<T?>,
    private val mode: Int
) : AdapterView.OnItemClickListener
{
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        when(mode)
        {
            0 ->
            {
                // The adapter's item at position is taken; it must be non-null, since each later
                // use asserts that with !!.
                selectedFromStation.element = parent.adapter.getItem(position) as T?
                Log.d("FromItem", getDisplayName(selectedFromStation.element!!))
                // Same language rule as StationFocusListener, so the text set below, with
                // filtering turned off, passes that listener's exact-name check.
                val name = if (Locale.getDefault().language == "en")
                {
                    getDisplayName(selectedFromStation.element!!)
                }
                else
                {
                    getLocalizedName(selectedFromStation.element!!)
                }
                (activity.binding.statonFrom.editText as MaterialAutoCompleteTextView).setText(name,false)
                (activity.binding.statonFrom.editText as MaterialAutoCompleteTextView).clearFocus()
                onSelectionChanged(selectedFromStation.element,selectedToStation.element)

            }else ->
        {
            selectedFromStation.element = parent.adapter.getItem(position) as T?
            Log.d("ToItem", getDisplayName(selectedFromStation.element!!))
            // This mode also writes the pick into selectedFromStation, which here is the
            // to-station ref, and shows it in the second field.
            val newName = if (Locale.getDefault().language == "en")
            {
                getDisplayName(selectedFromStation.element!!)
            }
            else
            {
                getLocalizedName(selectedFromStation.element!!)
            }
            (activity.binding.staton1.editText as MaterialAutoCompleteTextView).setText(newName,false)
            (activity.binding.staton1.editText as MaterialAutoCompleteTextView).clearFocus()
            // Swapped order so the callback still receives the from station first.
            onSelectionChanged(selectedToStation.element,selectedFromStation.element)

        }
        }

    }
}
