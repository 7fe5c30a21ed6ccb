/*
 * Clears the from or to station field when it loses focus and its text matches no known station
 * name, so only listed names can stay entered. A mode of MODE_FROM (0) selects the from field; any
 * other value selects the to field. Text is compared with englishName when the default locale's
 * language is "en", otherwise with name.
 */
package app.home

import android.view.View
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import java.util.Locale

class StationFocusListener2(
    private val owner: HomeFragment,
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            MODE_FROM -> {
                // Gaining focus does nothing; only focus loss is checked.
                if (!hasFocus) {
                    val currentText = (owner.binding.fromInputLayout.editText as MaterialAutoCompleteTextView).text.toString()
                    val isEnglish = Locale.getDefault().language == "en"
                    val names = if (isEnglish) owner.stationNames.map { it.englishName } else owner.stationNames.map { it.name }
                    // Matching is exact and case-sensitive, so a partly typed or differently cased
                    // name is cleared.
                    if (currentText !in names) {
                        (owner.binding.fromInputLayout.editText as MaterialAutoCompleteTextView).setText("")
                    }
                }
            }
            else -> {
                // Same check as the from branch, applied to the to field.
                if (!hasFocus) {
                    val currentText = (owner.binding.toInputLayout.editText as MaterialAutoCompleteTextView).text.toString()
                    val isEnglish = Locale.getDefault().language == "en"
                    val names = if (isEnglish) owner.stationNames.map { it.englishName } else owner.stationNames.map { it.name }
                    if (currentText !in names) {
                        (owner.binding.toInputLayout.editText as MaterialAutoCompleteTextView).setText("")
                    }
                }
            }
        }
    }

    companion object {
        const val MODE_FROM = 0
    }
}
