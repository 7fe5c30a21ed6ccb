package com.rennero.cairometro.feature_data.presentation.ui

import app.state.AllLinesReceived
import app.state.StationsByLineError
import app.state.StationsByLineIdReceived
import app.state.StationsByLineLoading
import app.state.StationsByLineState

import app.session.BaseFragment

import app.route.IntentProcessor

import mvi.ViewIntent

import intent.Back
import intent.FullLineClicked
import intent.GetAllLines
import intent.OpenMap

import app.adapter.StationAdapter

import databinding.MetroLinesBinding

import com.rennero.cairometro.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.MaterialAutoCompleteTextView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MetroLinesActivity : BaseFragment<IntentProcessor, StationsByLineState>(IntentProcessor::class){

    private lateinit var adapter: StationAdapter
    private lateinit var binding : MetroLinesBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated with attachToParent false because the fragment machinery attaches the returned
        // root itself.
        binding = MetroLinesBinding.inflate(inflater , container , false)
        binding.backButton.setOnClickListener { sendIntent(Back) }

        with(binding) {

            val layoutManager = LinearLayoutManager(requireContext() , RecyclerView.VERTICAL , false)
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            // The adapter starts empty; stations arrive only after a line is picked and a
            // StationsByLineIdReceived state comes back.
            adapter = StationAdapter(requireContext() , RecyclerView.VERTICAL)

            (searchLayout.editText as MaterialAutoCompleteTextView).onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, _ ->
                    val selectedName = parent.getItemAtPosition(position) as String

                    // The chosen line is passed by its displayed name, not by index, so the list
                    // order does not matter.
                    sendIntent(FullLineClicked(selectedName))
                }

            recyclerView.adapter = adapter

            mapCard.setOnClickListener{ sendIntent(OpenMap) }

        }

        return binding.root
    }

    // Intent sent once the screen starts: asks for all metro lines
    override fun initialIntent(): ViewIntent = GetAllLines

    override fun renderState(state: StationsByLineState) {
        // Error and loading states leave the screen as it was, keeping the last line list and
        // stations visible.
        when (state) {
            is StationsByLineError, StationsByLineLoading -> {}
            is AllLinesReceived -> {
                sendAllLinesToSpinner(state.lines)
            }
            is StationsByLineIdReceived -> {
                sendStationsToSpinner(state.stations, state.color)
            }
        }
    }

    private fun sendAllLinesToSpinner(lines: List<String>) {
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.simple_spinner_item,
            lines
        )
        // The dropdown rows use the platform one-line layout, while the collapsed field uses the
        // app's own spinner item.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        (binding.searchLayout.editText as MaterialAutoCompleteTextView).setAdapter(arrayAdapter)
    }

    /**
     * The colour is set before updateItems so the rebound rows are drawn with the new line colour.
     */
    private fun sendStationsToSpinner(stations: List<String>, lineColor: Int) {
        adapter.lineColor = lineColor
        adapter.updateItems(stations)
        binding.statusCard.setStrokeColor(lineColor)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
