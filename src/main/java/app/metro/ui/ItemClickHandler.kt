/*
 * Handles an item picked from a dropdown on one of three screens, chosen by kind: a metro line
 * filter, the app language, or a station in a bottom sheet. Each branch takes the item at the
 * clicked position from the parent adapter, casts it to that screen's type, and clears focus on
 * the dropdown field. The owner must match the kind or the cast throws.
 */
package app.metro.ui

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.rennero.cairometro.R
import metro.Line
import metro.key
import metro.label
import app.ralrevel.RalreVelSheet
import session.SelectLine
import com.rennero.cairometro.feature_data.data.local.Station
import com.rennero.cairometro.feature_data.presentation.ui.MetroLinesActivity
import com.rennero.cairometro.feature_data.presentation.ui.fragments.MoreFragment
import java.util.Locale

class ItemClickHandler(
    val kind: Int,
    val owner: Any
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val context = owner as MetroLinesActivity
                val adapter = parent.adapter
                val item = adapter.getItem(position) as Line
                // The line's key and label are sent together to the activity's processor as a
                // SelectLine intent.
                val filter = item.key
                val button = item.label

                // Reference to binding
                val binding = context.binding

                // Clear focus first
                (binding.lineInput.editText as MaterialAutoCompleteTextView).clearFocus()

                context.processor().handleIntent(SelectLine(filter, button))
            }
            1 -> {
                val activity = owner as MoreFragment
                val adapter = parent.adapter
                val item = adapter.getItem(position)
                val selectedLanguage = item as String

                val autoCompleteTextView = activity.binding.appBar.editText as MaterialAutoCompleteTextView
                // Passing false shows the chosen text without running the dropdown's filter again.
                autoCompleteTextView.setText(selectedLanguage, false)

                (activity.binding.appBar.editText as MaterialAutoCompleteTextView).clearFocus()

                // Only an exact match with the English label selects English; every other string
                // falls back to Arabic. If preferences is null the choice is not saved, but the
                // locale still changes.
                val localeListCompat: LocaleListCompat = if (selectedLanguage == activity.getString(R.string.en)) {
                    activity.preferences?.edit()?.putString("selected_locale", "en")?.apply()
                    LocaleListCompat.create(Locale.forLanguageTag("en"))
                } else {
                    activity.preferences?.edit()?.putString("selected_locale", "ar")?.apply()
                    LocaleListCompat.create(Locale.forLanguageTag("ar"))
                }
                AppCompatDelegate.setApplicationLocales(localeListCompat)
                // Recreating the activity applies the new locale to the current screen.
                activity.requireActivity().recreate()
            }
            else -> {
                val bottomSheet = owner as RalreVelSheet
                val adapter = parent.adapter
                // The station is stored on the sheet, and its name, which may be null, fills the
                // field.
                bottomSheet.selectedStation = adapter.getItem(position) as Station

                val autoComplete = bottomSheet.binding.stationLayout.editText as MaterialAutoCompleteTextView
                autoComplete.setText(bottomSheet.selectedStation?.name, false)
                (bottomSheet.binding.stationLayout.editText as MaterialAutoCompleteTextView).clearFocus()
            }
        }
    }
}
