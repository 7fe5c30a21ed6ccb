/*
 * Checks typed station text when a field loses focus. The text in the from (email) or to
 * (password) layout is compared with every station name in the current locale. Text that matches
 * nothing is wiped, the shared selection ref is reset to null and onSelectionChanged is told.
 * Gaining focus does nothing, and matching text leaves the selection as it is.
 */
package app.home

import android.view.View

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Clears a station field whose text matches no known station. Kind 0 is the from field, any other kind
 * the to field; [selectedFromStation] holds the station of the field being checked.
 */
class StationFocusListener(
    private val homeFragment: HomeFragmentNew,
    private val itemsList: List<Any>,
    private val selectedFromStation: Ref.ObjectRef<Any?>,
    private val onSelectionChanged: (Any?, Any?) -> Unit,
    private val selectedToStation: Ref.ObjectRef<Any?>,
    private val getDisplayName: (Any) -> String,
    private val getLocalizedName: (Any) -> String,
    private val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // ✅ عند فقدان التركيز
                if (!hasFocus) {
                    val enteredText = (homeFragment.binding.emailLayout.editText as MaterialAutoCompleteTextView).text.toString()
                    // The names are rebuilt on each focus loss: an English locale uses
                    // getDisplayName and any other language uses getLocalizedName, so the check
                    // follows a locale change.
                    val itemsLists = itemsList.map {
                        if (Locale.getDefault().language == "en") getDisplayName(it)
                        else getLocalizedName(it)
                    }
                    // contains needs an exact, case-sensitive match, so a name with an extra space
                    // or a different case counts as unknown.
                    if (!itemsLists.contains(enteredText)) {
                        // The ref is cleared before the callback runs, so onSelectionChanged
                        // receives null for this field.
                        selectedFromStation.element = null
                        (homeFragment.binding.emailLayout.editText as MaterialAutoCompleteTextView).setText("")
                        onSelectionChanged(
                            selectedFromStation.element,
                            selectedToStation.element
                        )
                    }
                }
            }

            else -> {
                // ✅ عند فقدان التركيز
                if (!hasFocus) {
                    val enteredText = (homeFragment.binding.passwordLayout.editText as MaterialAutoCompleteTextView).text.toString()
                    val itemsLists = itemsList.map {
                        if (Locale.getDefault().language == "en") getDisplayName(it)
                        else getLocalizedName(it)
                    }
                    if (!itemsLists.contains(enteredText)) {
                        selectedFromStation.element = null
                        (homeFragment.binding.passwordLayout.editText as MaterialAutoCompleteTextView).setText("")
                        // Here the ref that was just cleared goes second and the other station
                        // goes first, the reverse of the kind 0 call.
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
