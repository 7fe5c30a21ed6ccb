/*
 * Applies a station picked from a dropdown. The item is stored in the shared ref, its name in the
 * current locale is written into the from (email) or to (password) field, focus leaves that field,
 * and onSelectionChanged receives both stations. The two branches differ only in the field they
 * fill, the log tag and the order of the callback's arguments.
 */
package app.home

import android.util.Log
import android.view.View
import android.widget.AdapterView

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Handles a pick from a station dropdown. Kind 0 fills the from field, any other kind the to field;
 * [selectedFromStation] holds the station of the field being edited, [selectedToStation] the other one.
 */
class StationSelectListener(
    private val selectedFromStation: Ref.ObjectRef<Any?>,
    private val getDisplayName: (Any) -> String,
    private val getLocalizedName: (Any) -> String,
    private val homeFragment: HomeFragmentNew,
    private val onSelectionChanged: (Any?, Any?) -> Unit,
    private val selectedToStation: Ref.ObjectRef<Any?>,
    private val kind: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        when (kind) {
            0 -> {
                // The picked adapter item replaces the ref's value. If the adapter returns null,
                // the !! calls below throw NullPointerException.
                selectedFromStation.element = parent.adapter.getItem(position)
                // The log always uses getDisplayName, whatever the locale.
                Log.d("FromItem", getDisplayName(selectedFromStation.element!!))
                // An English locale shows getDisplayName and other languages show
                // getLocalizedName. setText with false then fills the field without starting the
                // dropdown's filtering.
                val textList: String =
                    if (Locale.getDefault().language == "en") getDisplayName(selectedFromStation.element!!)
                    else getLocalizedName(selectedFromStation.element!!)
                (homeFragment.binding.emailLayout.editText as MaterialAutoCompleteTextView).setText(
                    textList,
                    false
                )
                (homeFragment.binding.emailLayout.editText as MaterialAutoCompleteTextView).clearFocus()
                // This is called last, after the text is set and focus is cleared, so the callback
                // sees the field already filled.
                this.onSelectionChanged(
                    selectedFromStation.element,
                    selectedToStation.element
                )
            }

            else -> {
                selectedFromStation.element = parent.adapter.getItem(position)
                Log.d("ToItem", getDisplayName(selectedFromStation.element!!))
                val textList: String =
                    if (Locale.getDefault().language == "en") getDisplayName(selectedFromStation.element!!)
                    else getLocalizedName(selectedFromStation.element!!)
                (homeFragment.binding.passwordLayout.editText as MaterialAutoCompleteTextView).setText(
                    textList,
                    false
                )
                (homeFragment.binding.passwordLayout.editText as MaterialAutoCompleteTextView).clearFocus()
                // The edited field's station goes second here, the reverse of the kind 0 call.
                this.onSelectionChanged(
                    selectedToStation.element,
                    selectedFromStation.element
                )
            }
        }
    }
}
