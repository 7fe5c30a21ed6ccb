/*
 * Shows the metro lines in a dropdown and lists the stations of the chosen line, drawn in that
 * line's colour. onAttach injects the fragment once through its own Hilt component. D then
 * inflates the layout and wires the list, the dropdown and the two buttons. createPanel supplies
 * LoadAllLines as the first request. render takes each state: an AllLinesReceived fills the
 * dropdown, and a StationsByLineIdReceived recolours the adapter and the status card and submits
 * the stations. Error and loading states leave whatever is already on screen.
 */
package com.rennero.cairometro.feature_data.presentation.ui

import app.state.AllLinesReceived
import app.state.StationsByLineError
import app.state.StationsByLineIdReceived
import app.state.StationsByLineLoading
import app.state.StationsByLineState

import app.session.BaseFragment

import app.route.IntentProcessor

import navigation.NavArgs

import C6.LoadAllLines
import C6.LoadStations

import app.metro.MetroStation
import app.metro.ui.MetroLinesClickListener
import app.metro.ui.ItemClickHandler

import app.adapter.StationAdapter

import databinding.MetroLinesBinding

import com.rennero.cairometro.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.MaterialAutoCompleteTextView

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

@AndroidEntryPoint
class MetroLinesActivity : BaseFragment(IntentProcessor::class), GeneratedComponentManagerHolder {

    /**
     * Assigned only in D, so D must run before any StationsByLineIdReceived state is rendered.
     */
    private lateinit var adapter: StationAdapter
    /**
     * Inflated in D and read by both render helpers.
     */
    lateinit var binding : MetroLinesBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Hilt's generated base is not produced in this build: the fragment gets its component (and so
    // the graph's view-model factory) itself, as the Java fragments do.
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Guards onAttach so that injection runs once, even if the fragment is attached again.
     */
    private var injected = false

    /**
     * Both overrides share one FragmentComponentManager, which is built on the first call.
     */
    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This follows super.onAttach because building the fragment component needs the host
        // activity to be attached.
        if (!injected) {
            injected = true
            (generatedComponent() as MetroLinesActivity_GeneratedInjector).injectMetroLinesActivity(this)
        }
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so Hilt view models get their
     * dependencies from the graph and other view models fall back to super's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun D(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToParent is false, so the caller attaches the returned root.
        binding = MetroLinesBinding.inflate(inflater , container , false)
        // The back button uses MetroLinesClickListener kind 0 and the map card uses kind 1.
        binding.backButton.setOnClickListener(MetroLinesClickListener(this, 0))

        with(binding) {

            val layoutManager = LinearLayoutManager(requireContext() , RecyclerView.VERTICAL , false)
            recyclerView.layoutManager = layoutManager
            // The RecyclerView's own size does not depend on its items, so changes to the list do
            // not relayout the view itself.
            recyclerView.setHasFixedSize(true)
            adapter = StationAdapter(requireContext() , RecyclerView.VERTICAL)

            // The chosen line item itself gives its id and color (app.metro.ui.ItemClickHandler
            // kind 0), so the list order does not matter.
            (searchLayout.editText as MaterialAutoCompleteTextView).onItemClickListener =
                ItemClickHandler(0, this@MetroLinesActivity)

            recyclerView.adapter = adapter

            mapCard.setOnClickListener(MetroLinesClickListener(this@MetroLinesActivity, 1))

        }

        return binding.root
    }

    // Intent sent once the screen starts: asks for all metro lines
    override fun createPanel(): NavArgs = LoadAllLines

    /**
     * The cast throws ClassCastException for any state that is not a StationsByLineState.
     */
    override fun render(rawState: Any) {
        val state = rawState as StationsByLineState
        when (state) {
            is StationsByLineError, StationsByLineLoading.INSTANCE -> {}
            is AllLinesReceived -> {
                sendAllLinesToSpinner(state.lines)
            }
            is StationsByLineIdReceived -> {
                sendStationsToSpinner(state.stations, state.color)
            }
        }
    }

    /**
     * ArrayAdapter shows each line through its toString. Each call replaces the dropdown's
     * adapter.
     */
    private fun sendAllLinesToSpinner(lines: List<*>) {
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.simple_spinner_item,
            lines
        )
        // The closed field uses the app's simple_spinner_item, while the open list uses the
        // platform's one-line item.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        (binding.searchLayout.editText as MaterialAutoCompleteTextView).setAdapter(arrayAdapter)
    }

    /**
     * The colour is set before submitList so the rebound rows are drawn with the new line colour.
     */
    private fun sendStationsToSpinner(stations: List<*>, lineColor: Int) {
        adapter.lineColor = lineColor
        adapter.submitList(stations)
        // The status card's outline matches the chosen line's colour.
        binding.statusCard.setStrokeColor(lineColor)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
