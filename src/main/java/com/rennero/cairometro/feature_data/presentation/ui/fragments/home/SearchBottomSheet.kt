package com.rennero.cairometro.feature_data.presentation.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.local.PublicTransport
import com.rennero.cairometro.feature_data.data.local.Station
import com.rennero.cairometro.feature_data.data.local.Train

/** A search over every station list of the home screen: metro, LRT, train stations and transport lines. */
class SearchBottomSheet(
    private val metro: List<Station>,
    private val lrt: List<Station>,
    private val trains: List<Train>,
    private val transport: List<PublicTransport>,
) : BottomSheetDialogFragment() {

    /** The form the fragment manager recreates it with (rotation, process restore); the lists are gone then. */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has no lists to search, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val names = metro.map { it.toString() } + lrt.map { it.toString() } + trains.map { it.Name } + transport.map { it.lineEnName }
        val adapter = ArrayAdapter(context, R.layout.spinner_item, names.toMutableList())
        val query = EditText(context).apply { setHint(R.string.search_place) }
        query.doAfterTextChanged { text ->
            adapter.clear()
            adapter.addAll(names.filter { it.contains(text.toString().trim(), ignoreCase = true) })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(ListView(context).apply { this.adapter = adapter })
        }
    }

    companion object {
        const val TAG = "SearchBottomSheet"
    }
}
