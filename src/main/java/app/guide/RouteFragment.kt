/*
 * Shows a metro trip step by step. The station path from the fragment arguments is resolved into
 * station details through the view model, split into one segment per line (or per branch where a
 * line forks), and handed to the list adapter. The lifecycle runs onCreate, which reads the
 * arguments, before onCreateView starts a coroutine. That coroutine first checks data sync and
 * stops with an error snackbar if sync failed. loadRoutePoints fills routePoints,
 * findShortestPaths turns it into routeResults and summaryText, and queryStationInfo supplies the
 * terminus in the direction of travel for each segment.
 */
package app.guide

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.cairometro.R
import app.adapter.TripAdapter
import app.databinding.FragmentRouteBinding
import app.metro.ParentMetroLineInfo
import app.metro.PathStep
import app.metro.UserStationInfo
import app.mvi.processor.LineStationViewModel
import app.mvi.processor.getLineStation
import app.mvi.processor.getMaxStationOrder
import app.mvi.processor.getMinStationOrder
import app.mvi.processor.getStationDetails
import app.mvi.processor.isDataSyncComplete
import app.mvi.processor.wasDataSyncSuccessful
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Hilt injection is enabled by the annotation, and viewModels() scopes the view model to this
 * fragment.
 */
@AndroidEntryPoint
class RouteFragment : HiltFragment() {

    // Properties to store passed data
    private var pathList: ArrayList<PathStep>? = null

    // Binding for view access
    private lateinit var binding: FragmentRouteBinding

    // ViewModel for accessing metro data
    private val viewModel: LineStationViewModel by viewModels()

    // Adapter for trip list
    private var adapter: TripAdapter? = null

    // Data collections
    private val routePoints = ArrayList<UserStationInfo>()
    /**
     * Holds one entry per line group, or per branch of a forked line, in travel order, and is
     * cleared at the start of each findShortestPaths run.
     */
    private val routeResults = ArrayList<ParentMetroLineInfo>()
    /**
     * Collects the direction sentences built for each segment, each followed by a space.
     */
    private val summaryText = StringBuilder()

    companion object {
        const val START_INDEX = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves pathList null, which gives an empty routePoints, an early
        // return from findShortestPaths and no adapter update.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 added the class-typed getter, and older releases only offer the
                // deprecated untyped one.
                pathList = bundle.getParcelableArrayList("pathList", PathStep::class.java)
            } else {
                @Suppress("DEPRECATION")
                pathList = bundle.getParcelableArrayList<PathStep>("pathList")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate and initialize view binding
        binding = FragmentRouteBinding.inflate(inflater, container, false)

        // Configure RecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        // Initialize adapter
        adapter = TripAdapter(requireContext(), 0)
        binding.recyclerView.adapter = adapter

        // Start processing the route in a coroutine
        lifecycleScope.launch {
            // Check data synchronization status
            if (!viewModel.isDataSyncComplete.value) {
                // This is reached only while the sync flag is still false; a false result ends the
                // coroutine before any route is built, so the list stays empty.
                val syncSuccessful = viewModel.wasDataSyncSuccessful()
                if (!syncSuccessful) {
                    // Display sync error message
                    Snackbar.make(binding.root, getString(R.string.error_tracking_db), Snackbar.LENGTH_LONG).apply {
                        setTextColor(Color.WHITE)
                        view.setBackgroundColor(Color.RED)
                        // The snackbar gets the larger bottom margin when either the app-wide
                        // default mode or the current configuration reports night mode.
                        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES || resources.configuration.uiMode == Configuration.UI_MODE_NIGHT_YES) {
                            (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimension(R.dimen.default_margin).roundToInt()
                        } else {
                            (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimension(R.dimen.extrasmll_margin).roundToInt()
                        }
                    }.show()
                    return@launch
                }
            }

            // Load route points
            loadRoutePoints(pathList)
        }

        return binding.root
    }

    // Fetch station details for the passed path, then build the route
    suspend fun loadRoutePoints(pathList: ArrayList<PathStep>?) {
        // Extract station IDs

        pathList?.map { it.stationId }?.toList()?.size
        // Clear previous route points
        routePoints.clear()

        // Fetch station details for each ID
        pathList?.forEach { stop ->
            val stationDetails = viewModel.getStationDetails(stop.stationId, stop.lineId, stop.branchId)
            // Details are fetched one at a time in path order, so routePoints keeps the order of
            // the path, which the grouping and the first/last lookups depend on.
            routePoints.add(stationDetails)
        }

        // Calculate shortest paths between stations
        findShortestPaths()
    }

    // Name of the terminus in the direction of travel between two stations of a line
    suspend fun queryStationInfo(currentStationId: Int, nextStationId: Int, lineId: Int): String {
        // Both stations are looked up on the same line, and comparing their orderIndex values
        // gives the direction. Orders 3 then 7 count as ascending and ask for the max-order
        // station from the end station's position and branch. Orders 7 then 3 ask for the
        // min-order station from the start station's position and branch. Equal orders count as
        // ascending.
        val startStation = viewModel.getLineStation(lineId, currentStationId)
        val endStation = viewModel.getLineStation(lineId, nextStationId)
        Log.d("findShortestPath start ", startStation.toString())
        Log.d("findShortestPath end ", endStation.toString())
        val destination = if (startStation.orderIndex <= endStation.orderIndex) {
            viewModel.getMaxStationOrder(endStation.lineId, endStation.orderIndex, endStation.branchId).also { stationInfo ->
                Log.d("stationInfo start< ", stationInfo.toString())
            }
        } else {
            viewModel.getMinStationOrder(startStation.lineId, startStation.orderIndex, startStation.branchId).also { stationInfo ->
                Log.d("stationInfo start> ", stationInfo.toString())
            }
        }
        // A null terminus lookup yields an empty name rather than failing.
        return destination?.name ?: ""
    }

    /**
     * groupBy keeps keys in order of first appearance and keeps stations in path order within each
     * group, so stations of a line met twice along the path end up in one group.
     */
    suspend fun findShortestPaths() {
        // Group stations by line

        val groupedStations = routePoints.groupBy { it.lineId }.values.toList()


        // An empty routePoints returns early, since first() and last() throw
        // NoSuchElementException on an empty list.
        if (routePoints.isEmpty()) return
        val firstInList = routePoints.first()
        val lastInList = routePoints.last()
        // These two pick the start station id of later groups. With groups ending at stations 5, 9
        // and 12, group 0 starts at its own first station, group 1 starts at 5, and group 2 and
        // any later group start at 9.
        var currentLineEnding = 0
        var nextLinePosition = 0
        // Holds the last station id of the first branch and is used as the start of every later
        // branch in the same group.
        var branchEnding = 0

        // previousStation carries the last station of the prior group, and previousStationGlobal
        // keeps it so that it can be put at the head of the next segment's list.
        var previousStation: UserStationInfo? = null
        var previousStationGlobal: UserStationInfo? = null
        // These are declared outside the loop, so a branch's last station carries over into later
        // groups, not just later branches.
        var previousBranchStation: UserStationInfo? = null
        var previousBranchStationGlobal: UserStationInfo? = null

        routeResults.clear()

        // Process each line group
        groupedStations.forEachIndexed { index, lineSegment ->
            val firstStation = lineSegment.first()
            val lastStation = lineSegment.last()

            Log.d("findShortestPath data", lineSegment.toString())

            if (index==0)
                currentLineEnding = lastStation.stationId
            if (index==1 && groupedStations.size >= 2)
                nextLinePosition = lastStation.stationId
            if (index==2)
                currentLineEnding = nextLinePosition

            val currentLineName = firstStation.lineName
            var currentStationName = firstStation.stationName
            previousStation?.let { previous ->
                previousStationGlobal = previous
                // The carried station object is given the new group's lineId, and it is the same
                // object that sits in the prior group's list.
                previous.lineId = firstStation.lineId
                currentStationName = previous.stationName
            }

            previousStation = lastStation

            // Group 0 starts at its own first station; later groups start from the id chosen
            // through currentLineEnding above.
            var  currentStationId: Int = if (index==0) firstStation.stationId else currentLineEnding
            var  nextStationId: Int = lastStation.stationId


            val destinationName  = queryStationInfo(currentStationId,nextStationId,firstStation.lineId)

            // A line with several branches gets one entry per branch
            val branchGroups = lineSegment.groupBy { it.branchId }
            // More than one branchId within a line group produces one result entry per branch, and
            // the single-line handling below is skipped.
            if (branchGroups.size > 1) {
                branchGroups.values.toList().forEachIndexed { branchIndex, branchSegment ->
                    val branchFirst = branchSegment.first()
                    val branchLast = branchSegment.last()
                    val branchLineName = branchFirst.lineName
                    // From the second branch on, the name used in the sentences comes from the
                    // previous branch's last station, which is also put at the head of this
                    // branch's list.
                    previousBranchStation?.let { previous ->
                        currentStationName = previous.stationName
                        previousBranchStationGlobal = previous
                    }
                    previousBranchStation = branchLast
                    if (branchIndex == 0)
                        branchEnding = branchLast.stationId

                    // Branch 0 starts at its own first station, and every later branch starts at
                    // branch 0's last station.
                    val branchStartId = if (branchIndex == 0) branchFirst.stationId else branchEnding
                    val branchDestination = queryStationInfo(branchStartId, branchLast.stationId, branchFirst.lineId)

                    val branchText: String
                    // A multi-station first branch in group 0 gets the change text. A
                    // multi-station first branch in a later group gets the intro text for its
                    // entry and a direction sentence with the start name for the summary. Any
                    // other branch uses the intro text for both.
                    if (branchSegment.size > 1 && branchIndex < 1 && index == 0) {
                        branchText = getString(R.string.guide_recycler_indiv_change, branchLineName, branchDestination)
                        summaryText.append(branchText).append(" ")
                    } else if (branchSegment.size > 1 && branchIndex < 1) {
                        branchText = getString(R.string.guide_recycler_intro_0, branchLineName, branchDestination)
                        val directionText = getString(R.string.guide_recycler_indiv_0,
                            currentStationName.capitalize(), branchLineName, branchDestination)
                        summaryText.append(directionText).append(" ")
                    } else {
                        branchText = getString(R.string.guide_recycler_intro_0, branchLineName, branchDestination)
                        summaryText.append(branchText).append(" ")
                    }

                    val updatedBranch = ArrayList(branchSegment)
                    val segmentLineName: String
                    // On a later group's first branch, the prior group's last station goes first
                    // and the entry keeps the group's line name; previousBranchStationGlobal, when
                    // set, is then inserted ahead of it.
                    if (index != 0 && branchIndex == 0) {
                        previousStationGlobal?.let { updatedBranch.add(0, it) }
                        segmentLineName = currentLineName
                    } else {
                        segmentLineName = branchLineName
                    }
                    previousBranchStationGlobal?.let { updatedBranch.add(0, it) }
                    routeResults.add(ParentMetroLineInfo(branchText, segmentLineName, branchFirst.lineId, updatedBranch))
                }
                return@forEachIndexed
            }

            val updatedSegment = ArrayList(lineSegment)

            // The first segment, if it has several stations, gets the change text
            if (lineSegment.size > 1 && index < 1) {
                val connectionText = getString(
                    R.string.guide_recycler_indiv_change,
                    currentLineName, destinationName)

                summaryText.append(connectionText).append(" ")
                // Add previous station context for connections
                previousStationGlobal?.let { updatedSegment.add(0, it) }
                // At index 0 previousStationGlobal is still null, so this entry holds only the
                // group's own stations.
                routeResults.add(ParentMetroLineInfo(connectionText, currentLineName,firstStation.lineId, updatedSegment))
            } else {
                // This branch is reached by a single-station first group or by any later group,
                // and it names the station carried from the prior group, or the group's own first
                // station when there is none.
                val formattedStartPos = currentStationName.capitalize()
                val guideIntro = getString(R.string.guide_recycler_intro_0, currentLineName, destinationName)
                val directionText = getString(R.string.guide_recycler_indiv_0,
                    formattedStartPos, currentLineName, destinationName)

                summaryText.append(directionText).append(" ")
                // The entry gets the short intro text while the summary gets the longer direction
                // sentence, and the prior group's last station leads the list.
                previousStationGlobal?.let { updatedSegment.add(0, it) }
                routeResults.add(ParentMetroLineInfo(guideIntro, currentLineName,firstStation.lineId, updatedSegment))
            }
        }

        // Display results on main thread
        withContext(Dispatchers.Main) {
            // Add route segments to adapter
            adapter?.setItems(routeResults)
        }
    }
}
