/*
 * Stores the station picked from the dropdown as the fragment's from or to station, then shows its
 * localized name in the matching field and clears that field's focus. A mode of MODE_FROM (0)
 * targets the from field; other values target the to field.
 */
package app.home

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.feature_data.data.local.Station
import java.util.Locale

class StationItemClickListener(
    private val owner: HomeFragment,
    private val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            MODE_FROM -> {
                // The adapter item is cast to Station, so the adapter must hold Station objects; a
                // null parent or adapter makes the cast throw.
                val selected = parent?.adapter?.getItem(position) as Station
                owner.fromStation = selected
                // A station with a null name throws here, after it has already been stored.
                Log.d("Stations", selected.name!!)
                // Passing false to setText fills the field without filtering, so the suggestion
                // list is not reopened.
                if (Locale.getDefault().language == "en") {
                    (owner.binding.fromInputLayout.editText as MaterialAutoCompleteTextView)
                        .setText(owner.fromStation?.englishName, false)
                } else {
                    (owner.binding.fromInputLayout.editText as MaterialAutoCompleteTextView)
                        .setText(owner.fromStation?.name, false)
                }
                (owner.binding.fromInputLayout.editText as MaterialAutoCompleteTextView).clearFocus()
            }
            else -> {
                // Same steps as the from branch, applied to toStation and the to field.
                val selected = parent?.adapter?.getItem(position) as Station
                owner.toStation = selected
                Log.d("Stations", selected.name!!)
                if (Locale.getDefault().language == "en") {
                    (owner.binding.toInputLayout.editText as MaterialAutoCompleteTextView)
                        .setText(owner.toStation?.englishName, false)
                } else {
                    (owner.binding.toInputLayout.editText as MaterialAutoCompleteTextView)
                        .setText(owner.toStation?.name, false)
                }
                (owner.binding.toInputLayout.editText as MaterialAutoCompleteTextView).clearFocus()
            }
        }
    }

    companion object {
        const val MODE_FROM = 0
    }
}
