/*
 * On every edit, filters the trains adapter against a snapshot of its list taken when a search
 * starts.
 */
package app.route

import android.text.Editable
import android.text.TextWatcher
import com.rennero.cairometro.feature_data.data.remote.model.train.Train
import com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine.TrainLinesFragment

/**
 * The trains screen's search field: shows the trains whose number, type, start or end city holds
 * the typed text, case-insensitively (the rule of app/adapter/MetroPathCallback mode 0). The list
 * shown when the search starts is kept and comes back when the field is emptied.
 */
class SearchTextWatcher(private val fragment: TrainLinesFragment) : TextWatcher {
    /**
     * Null when no search is running, and otherwise the snapshot.
     */
    private var allTrains: List<Any?>? = null

    override fun afterTextChanged(s: Editable?) {
        val adapter = fragment.adapter
        val criteria = s.toString().trim()
        // The snapshot is a copy, so later submitList calls can't change it.
        val trains = allTrains ?: ArrayList<Any?>(adapter.items).also { allTrains = it }
        // Whitespace-only text counts as empty. The snapshot is then dropped but still filtered
        // below, where every train matches the empty text, so the full list comes back.
        if (criteria.isEmpty()) allTrains = null
        adapter.submitList(trains.filter { train ->
            with(train as Train) {
                // For example, "ALP" matches a start city "Alpha" because case is ignored.
                listOf(trainId, trainType, startCityName, endCityName).any { it.contains(criteria, true) }
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
