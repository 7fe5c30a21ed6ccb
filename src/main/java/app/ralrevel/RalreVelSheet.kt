/*
 * Shows a station picker sheet. D inflates the layout, builds an adapter from stations for the
 * auto-complete field, and attaches ItemClickHandler and FocusDispatcher (kind 2) to this sheet. O
 * then runs stationsLoadedCallback. FocusDispatcher reads binding and stations to clear any text
 * that matches no station name.
 */
package app.ralrevel

import app.metro.ui.ItemClickHandler
import app.search.FocusDispatcher
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.local.Station
import layouts.ConfigStore
import v3.h_2

class RalreVelSheet : h_2() {

    companion object {
        const val ARG_DEFAULT = 0
    }

    override fun B(context: Context) {
        super.B(context)
        Log.e("BottomSheet", "onAttach")
    }

    override fun C(bundle: Bundle?) {
        super.C(bundle)
        Log.e("BottomSheet", "onCreate")
    }

    /**
     * lateinit, so reading it before D has run throws, including from FocusDispatcher.
     */
    lateinit var binding: ConfigStore

    override fun D(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ConfigStore.inflate(inflater, container, false)
        Log.e("BottomSheet", "onCreateView")

        // stations must be assigned before D runs; reassigning the property later leaves this
        // adapter on the old list.
        val adapter = ArrayAdapter(T(), R.layout.result_selection_dropdown_item, stations)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        (binding.stationLayout.editText as MaterialAutoCompleteTextView).setAdapter(adapter)
        (binding.stationLayout.editText as MaterialAutoCompleteTextView).onItemClickListener = ItemClickHandler(2, this)
        (binding.stationLayout.editText as MaterialAutoCompleteTextView).onFocusChangeListener = FocusDispatcher(2, this)
        return binding.root
    }

    override fun O(view: View, bundle: Bundle?) {
        Log.e("BottomSheet", "onViewCreated")
        // The null-safe call does nothing when no callback was set.
        stationsLoadedCallback?.invoke()
    }

    var stationsLoadedCallback: (() -> Unit)? = null
    var stations: List<Station> = emptyList()
    var selectedStation: Station? = null
}
