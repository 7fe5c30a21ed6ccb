/*
 * Records a station chosen from a dropdown in the premium guide fragment. It sets either the
 * fragment's from pair or its to pair of id and name, then takes focus off the text field.
 */
package app.guide

import android.view.View
import android.widget.AdapterView

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDtoItem
import com.rennero.cairometro.feature_data.presentation.ui.fragments.PremiumGuideFragment

/**
 * Stores the picked station in [premiumFragment]; kind 0 is the from field, any other kind the to field.
 */
class PremiumStationClickListener(
    private val premiumFragment: PremiumGuideFragment,
    private val stationText: MaterialAutoCompleteTextView,
    private val kind: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // The adapter must hold StationDtoItem objects, or this cast throws. The stored
                // index is the item's stationId, not the list position that was clicked.
                val item = parent.getItemAtPosition(position) as StationDtoItem
                premiumFragment.savedFromIndex = item.stationId
                premiumFragment.fromStationName = item.name

                // Focus is cleared only after both fragment fields are set.
                stationText.clearFocus()
            }

            else -> {
                val item = parent.getItemAtPosition(position) as StationDtoItem
                premiumFragment.savedToIndex = item.stationId
                premiumFragment.toStationName = item.name

                stationText.clearFocus()
            }
        }
    }
}
