/*
 * A screen where the user picks a start and an end station from two dropdowns and sets three rider
 * counts; it then shows the stop count, the distance and the total fare. render fills stationList
 * from the view model's state, and both dropdown adapters share that list. When both selections
 * are settled, the counts are read on the main thread and a FareCalculator is launched on the IO
 * dispatcher. calculateTicket prices a path by its distinct stations for each rider type, sums the
 * step distances and writes the results on the main thread. shortestPath searches over station,
 * line and branch states, with stationConnections supplying each state's neighbours.
 */
package com.rennero.cairometro.feature_data.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.session.BaseFragment
import com.rennero.cairometro.feature_data.data.local.Station
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.R
import app.di.MetroType as MetroTypes
import app.mvi.processor.LoadTicketPrices
import app.mvi.processor.TicketPriceViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import databinding.FragmentTicketCalculationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.metro.StationNode as PathNode
import app.metro.PathStep as StationNode
import app.state.AllLinesReceived as StationsLoaded
import app.state.StationsByLineError as StationsError
import app.state.StationsByLineLoading as StationsLoading
import ticket.TicketUserType
import java.util.PriorityQueue
import app.metro.ui.CounterClickListener
import app.metro.ui.FareCalculator
import app.metro.ui.TicketSummaryContinuation
import utils.ScreenUtils

@AndroidEntryPoint
class TicketCalculationActivity : BaseFragment(TicketPriceViewModel::class), GeneratedComponentManagerHolder {

    /**
     * Assigned in onCreateView, so any access before the view exists throws; calculateTicket
     * reaches it from a background coroutine, but only inside the switch back to the main
     * dispatcher.
     */
    lateinit var binding: FragmentTicketCalculationBinding
    /**
     * Casts the base class's view model on every access; mainViewModel is the same object under a
     * second name.
     */
    private val viewModel get() = getViewModel() as TicketPriceViewModel
    private val mainViewModel get() = viewModel
    /**
     * The same instance backs both dropdown adapters, so render's clear and addAll change what
     * both of them hold; each entry reads as the station id, a space, then the station's text.
     */
    val stationList = ArrayList<String>()

    /**
     * Zero and the empty string mean no valid station; the dropdown listeners set these four
     * fields together and reset them together.
     */
    var fromStationId = 0
    var fromStation: String = ""
    var toStationId = 0
    var toStation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.prepare(requireActivity())

    }

    // Hilt's generated base is not produced in this build: the fragment gets its component (and so
    // the graph's view-model factory) itself, as MetroLinesActivity does.
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Guards the manual injection so it runs once even if the fragment is attached again.
     */
    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection happens here, before any view model or view is used, because the generated
     * component is not supplied by a generated base class.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as TicketCalculationActivity_GeneratedInjector).injectTicketCalculationActivity(this)
        }
    }

    /**
     * Wraps the default factory in Hilt's fragment factory so Hilt-provided view models can be
     * created, with the default factory kept as the fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketCalculationBinding.inflate(inflater, container, false)

        // The info icon acts as a back button through the activity's back dispatcher.
        binding.iconInfo.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val list = stationList

        // station entries start with their id, followed by the name
        val stationIdOf: (String) -> Int = { text -> text.take(2).trim().toIntOrNull() ?: 0 }
        // Only the first two characters are read as the id; for example "12 Attaba" gives 12 and
        // "Attaba", "5 Dokki" trims "5 " to 5 and gives "Dokki", and a prefix that does not parse
        // gives id 0.
        val stationNameOf: (String) -> String = { text -> text.drop(2).trim() }

        // once both stations are chosen, find the path and price the tickets
        val onStationsChanged: (String?, String?) -> Unit = { from, to ->
            if (from != null && to != null) {
                // The counts are read here on the main thread because the views must not be
                // touched from the IO dispatcher; text that is not a number counts as 0.
                val publicCount = binding.PUBLICCount.text.toString().toIntOrNull() ?: 0
                val elderlyCount = binding.THEELDERLYCount.text.toString().toIntOrNull() ?: 0
                val elhemamCount = binding.ELHEMAMCount.text.toString().toIntOrNull() ?: 0
                // lifecycleScope cancels this work when the fragment's lifecycle is destroyed; the
                // coroutine scope and the fragment are both handed to FareCalculator.
                lifecycleScope.launch(Dispatchers.IO) {
                    FareCalculator(this, this@TicketCalculationActivity, publicCount, elderlyCount, elhemamCount)()
                }
            }
        }

        // These locals are captured by the four listeners and start as null each time the view is
        // created; null means that side has no accepted station.
        var fromSelection: String? = null
        var toSelection: String? = null

        (binding.statonFrom.editText as MaterialAutoCompleteTextView).setText("")
        (binding.staton1.editText as MaterialAutoCompleteTextView).setText("")

        val fromAdapter = ArrayAdapter(requireContext(), R.layout.item_selecter_dropdown, list)
        val toAdapter = ArrayAdapter(requireContext(), R.layout.item_selecter_dropdown, list)

        (binding.statonFrom.editText as MaterialAutoCompleteTextView).setAdapter(fromAdapter)

        (binding.staton1.editText as MaterialAutoCompleteTextView).setAdapter(toAdapter)

        (binding.statonFrom.editText as MaterialAutoCompleteTextView).setOnItemClickListener { parent, _, position, _ ->
            val selected = parent.getItemAtPosition(position).toString()
            // Picking from the list stores the raw entry and its parsed id and name, then tries
            // the calculation.
            fromSelection = selected
            fromStationId = stationIdOf(selected)
            fromStation = stationNameOf(selected)
            onStationsChanged(fromSelection, toSelection)
        }

        (binding.statonFrom.editText as MaterialAutoCompleteTextView).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // When the field loses focus, typed text counts only if it exactly matches an
                // entry; anything else clears the field and the selection, and the later call then
                // does nothing because that side is null.
                val text = binding.statonFrom.editText?.text.toString()
                if (text in list) {
                    fromSelection = text
                    fromStationId = stationIdOf(text)
                    fromStation = stationNameOf(text)
                } else {
                    fromSelection = null
                    fromStationId = 0
                    fromStation = ""
                    binding.statonFrom.editText?.setText("")
                }
                onStationsChanged(fromSelection, toSelection)
            }
        }

        (binding.staton1.editText as MaterialAutoCompleteTextView).setOnItemClickListener { parent, _, position, _ ->
            val selected = parent.getItemAtPosition(position).toString()
            // Same handling as the start field, applied to the destination.
            toSelection = selected
            toStationId = stationIdOf(selected)
            toStation = stationNameOf(selected)
            onStationsChanged(fromSelection, toSelection)
        }

        (binding.staton1.editText as MaterialAutoCompleteTextView).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Same exact-match rule on focus loss as the start field, applied to the
                // destination.
                val text = binding.staton1.editText?.text.toString()
                if (text in list) {
                    toSelection = text
                    toStationId = stationIdOf(text)
                    toStation = stationNameOf(text)
                } else {
                    toSelection = null
                    toStationId = 0
                    toStation = ""
                    binding.staton1.editText?.setText("")
                }
                onStationsChanged(fromSelection, toSelection)
            }
        }

        // Each plus and minus pair is bound to its own count display, with 0 and 1 passed as the
        // listener's mode.
        setCounter(binding.plus1, binding.minus1, binding.PUBLICCount)
        setCounter(binding.plus2, binding.minus2, binding.THEELDERLYCount)
        setCounter(binding.plus3, binding.minus3, binding.ELHEMAMCount)

        // Only the views are reset here; the captured selections and the station fields keep their
        // values until the next item click or focus loss.
        binding.resetCount.setOnClickListener {

            binding.PUBLICCount.text = "0"
            binding.THEELDERLYCount.text = "0"
            binding.ELHEMAMCount.text = "0"

            binding.staton1.editText?.setText("")

            binding.statonFrom.editText?.setText("")

        }

        return binding.root
    }

    override fun createPanel() = LoadTicketPrices

    /**
     * A loaded state replaces the whole list and casts every item to Station, so any other item
     * type throws; error and loading states change nothing.
     */
    override fun render(state: Any?) {
        when (state) {
            is StationsLoaded -> {
                stationList.clear()
                stationList.addAll(state.lines.map { "${(it as Station).stationId} $it" })
            }

            is StationsError -> {}

            is StationsLoading -> {}
        }
    }

    private fun setCounter(add: ImageView, minus: ImageView, display: TextView) {
        add.setOnClickListener(CounterClickListener(display, 0))

        minus.setOnClickListener(CounterClickListener(display, 1))
    }


    /**
     * Called from the IO coroutine; a null or empty path returns without touching the views.
     */
    private suspend fun calculateTicket(
        cPath: List<StationNode>?,
        publicCount: Int,
        elderlyCount: Int,
        elhemamCount: Int
    ) {
        if (cPath.isNullOrEmpty()) {
            return
        }

        // Counts distinct station ids, so an interchange that appears on two lines counts once;
        // the path (1,L1),(2,L1),(2,L2),(3,L2) gives 3.
        val stationsCount = cPath.map { it.stationId }.toSet().size

        // One price lookup for each rider type, all using the same stop count and the METRO type;
        // a missing price entry leaves null in the map.
        val priceByMap = mapOf(
            TicketUserType.PUBLIC to mainViewModel.getStationPrice(stationsCount, MetroTypes.METRO, TicketUserType.PUBLIC)?.price,
            TicketUserType.THE_ELDERLY to mainViewModel.getStationPrice(stationsCount, MetroTypes.METRO, TicketUserType.THE_ELDERLY)?.price,
            TicketUserType.ELHEMAM to mainViewModel.getStationPrice(stationsCount, MetroTypes.METRO, TicketUserType.ELHEMAM)?.price
        )

        // A null price adds 0; for example 2 public riders at 8 plus 1 elderly rider at 4 plus no
        // ELHEMAM riders totals 20.
        val totalPrice = (priceByMap[TicketUserType.PUBLIC]?.times(publicCount) ?: 0) +
                (priceByMap[TicketUserType.THE_ELDERLY]?.times(elderlyCount) ?: 0) +
                (priceByMap[TicketUserType.ELHEMAM]?.times(elhemamCount) ?: 0)

        // Looks up a distance for every step, the starting station included; steps without a
        // distance are dropped before the sum.
        val allStationDistances = cPath.map { station ->
            viewModel.getStationDistance(station.stationId, station.lineId, station.branchId)
        }

        val stationDistances: Double =
            allStationDistances.filterNotNull().sumOf { it.distance.toDouble() }

        // The results are written on the main dispatcher because view updates must run there.
        withContext(Dispatchers.Main) {
            binding.stationsCount.text = stationsCount.toString()
            binding.distance.text = stationDistances.toFloat().toString()
            binding.totalPrice.text = totalPrice.toString()
            TicketSummaryContinuation(this@TicketCalculationActivity, stationsCount, stationDistances.toFloat(), totalPrice, publicCount, priceByMap, elderlyCount, elhemamCount, null).invokeSuspend(Unit)
        }
    }


    /**
     * A best-first search in which a state is a station, line and branch triple; the order the
     * queue hands out nodes comes from PathNode's comparison. It returns the path of the first
     * node taken from the queue at endStation, or null if none is reached.
     */
    suspend fun shortestPath(startStation: Int, endStation: Int, startLine: Int, startPart: Int): List<StationNode>? {

        // Each triple is expanded at most once, so a station can still be visited again on another
        // line or branch.
        val visited = mutableSetOf<Triple<Int, Int, Int>>()
        val queue = PriorityQueue<PathNode>()

        // 0 means the trip may start on any line / part serving the station
        val startLines = if (startLine != 0) {
            // A nonzero line fixes the start line; zero takes the lines of every connection from
            // the start station, and any repeated line only adds queue entries that the visited
            // check later skips.
            listOf(startLine)
        } else {
            stationConnections(startStation).map { it.lineId }
        }

        val startParts = if (startPart != 0) {
            listOf(startPart)
        } else {
            stationConnections(startStation).map { it.branchId }.distinct()
        }

        // Seeds one start node for every line and part combination at zero cost, even for pairs
        // that may not occur together.
        for (line in startLines) {
            for (part in startParts) {
                queue.add(
                    PathNode(startStation, line, part, 0, listOf(
                        StationNode(startStation, line, part)))
                )
            }
        }

        while (queue.isNotEmpty()) {

            val current = queue.remove()

            // The goal test comes before the visited check, so reaching endStation on any line or
            // branch ends the search.
            if (current.stationId == endStation) {
                return current.path as List<StationNode> // Found the end station
            }

            // add returns false for a triple already expanded, which skips stale queue entries.
            if (!visited.add(Triple(current.stationId, current.lineId, current.branchId))) {
                continue
            }

            for (neighbor in stationConnections(current.stationId)) {
                // switching direction on the same line or switching lines costs extra
                val partChange = if (neighbor.lineId == current.lineId && neighbor.branchId != current.branchId) 1 else 0
                val lineChange = if (neighbor.lineId != current.lineId) 1 else 0
                // For example, from a node with cost 4: the same line and branch costs 5, the same
                // line on another branch costs 6, and a change of line costs 6.
                val cost = current.distance + 1 + partChange + lineChange

                // Each queued node gets its own copy of the path, so the branches of the search
                // never share a list.
                if (!visited.contains(Triple(neighbor.stationId, neighbor.lineId, neighbor.branchId))) {
                    val updatedPath = current.path.toMutableList()
                    updatedPath.add(StationNode(neighbor.stationId, neighbor.lineId, neighbor.branchId))

                    queue.add(
                        PathNode(
                            neighbor.stationId,
                            neighbor.lineId,
                            neighbor.branchId,
                            cost,
                            updatedPath
                        )
                    )
                }
            }
        }
        return null

    }

    suspend fun stationConnections(value: Int): List<StationNode> {
        val list = ArrayList<StationNode>()
        val stationMetro = viewModel.getStationMetro(value)

        stationMetro.forEach { metro ->
            metro.previousStationId?.let {
                list.add(
                    StationNode(
                        it,
                        metro.lineId,
                        metro.branchId
                    )
                )
            }
            metro.nextStationId?.let {
                list.add(StationNode(
                    it,
                    metro.lineId,
                    metro.branchId
                ))
            }

        }

        return list.distinctBy { Triple(it.stationId, it.lineId, it.branchId) }
    }

    companion object {
        /** What a counter shows before any click. */
        const val DEFAULT_COUNT = 0
        /**
         * Another name for DEFAULT_COUNT, so it is also 0.
         */
        const val defaultPosition = DEFAULT_COUNT

        /** calculateTicket for the Java and Kotlin helpers (FareCalculator, TicketCalculationContinuation). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun calculateTicket(activity: TicketCalculationActivity, path: Any?, publicCount: Int, elderlyCount: Int, elhemamCount: Int) =
            activity.calculateTicket(path as List<StationNode>?, publicCount, elderlyCount, elhemamCount)
    }
}
