/*
 * Shows a metro route between two stations, with its legs, the travel time, distance and price,
 * and lets the route be saved or tracked. How the route is loaded depends on the intent: a tracked
 * trip, a saved road, or a new search. A route is built by a cost-weighted search over station,
 * line and branch states, using the neighbours each station's line records list. loadPathStations
 * turns the steps into rows in stationsList. calculatePath then groups those rows into line and
 * branch legs for the adapter and the text, and sets the price. The loading dialog opened in
 * onCreate stays up until calculatePath dismisses it, and startTrip reads whatever stationsList
 * holds when the button is pressed.
 */
package com.rennero.cairometro.feature_data.presentation.ui

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.di.GeneratedActivity
import app.di.MultiActionCallback
import app.metro.ui.InfoPanelUpdater
import app.metro.ui.MetroPathClickListener
import app.metro.ui.PathLoaderCoroutine
import app.metro.ui.loadPathData
import app.metro.ui.pathServiceCoroutine
import app.mvi.processor.getFirstStation
import app.mvi.processor.getLastStation
import app.mvi.processor.getLineStation
import app.mvi.processor.getStationInfo
import app.mvi.processor.repository
import mapper.toMetroTrack
import android.location.Location
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennero.cairometro.R
import com.rennero.cairometro.serviceTracker.LocationTrackingService
import dagger.hilt.android.AndroidEntryPoint
import app.adapter.TripAdapter
import app.core.AdManager
import app.di.MetroType
import app.bindings.MainScreenBinding
import app.metro.ParentMetroLineInfo
import app.metro.PathStep
import app.metro.StationNode
import app.metro.UserStationInfo
import app.guide.RouteFragment
import network.NetworkMonitor
import app.mvi.processor.LineStationViewModel
import java.util.PriorityQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MetroPathActivity : GeneratedActivity(1){

    /**
     * Provided by Hilt through viewModels(); its repositories serve every station, line and price
     * lookup below.
     */
    val viewModel: LineStationViewModel by viewModels()
    /**
     * Read from the intent in onCreate, where a missing extra gives 0.
     */
    var fromStationId = 0
    var toStationId = 0
    @JvmField var isFromService = false
    private var isFromRoad: Boolean = false
    var roadId = 0
    /**
     * Rows of the current route in path order, one per search step; cleared and refilled by
     * loadPathStations.
     */
    val stationsList = ArrayList<UserStationInfo>()
    private val allPathsModels = ArrayList<ArrayList<UserStationInfo>>()
    /**
     * The legs handed to the adapter; cleared and rebuilt on each full calculatePath run.
     */
    private val pathsDataAfterCalculateNew = ArrayList<ParentMetroLineInfo>()
    @JvmField var adapter: TripAdapter? = null
    /**
     * Sum of the rows' station times, set by calculatePath before calculatePrice reads it.
     */
    private var minutes = 0f
    var totalStations = 0
    @JvmField var selectedPathIndex = 0
    /**
     * Number of distinct station ids in the path, which is the count the price lookup uses.
     */
    private var uniqueStationsCount = 0
    private var isLoaded = false
    private var pathRequestJob: Job? = null
    var alertDialog: AlertDialog? = null
    /**
     * Sentences for each leg, joined with spaces; cleared at the start of each full calculatePath
     * run.
     */
    @JvmField val pathDescription = StringBuilder()
    @JvmField var pathName =""
    @JvmField var destinationAr =""
    @JvmField var metroType = MetroType.METRO
    lateinit var binding: MainScreenBinding
    // The steps of the route shown in the single list; the save button stores them as a road.
    @JvmField val steps = ArrayList<PathStep>()
    // Kilometres along the route, from the stations' coordinates.
    @JvmField var distance = 0.0

    private lateinit var netWorkCheck: NetworkMonitor

    /**
     * registerForActivityResult must run before the activity starts, so it is set up as a field
     * initializer; the result callback does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    companion object{

        const val NEW_PATH: Int = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        fromStationId = intent.getIntExtra("fromStationId", 0)
        toStationId = intent.getIntExtra("toStationId", 0)
        isFromService = intent.getBooleanExtra("isFromService", false)
        isFromRoad = intent.getBooleanExtra("isFromRoad", false)
        roadId = intent.getIntExtra("roadId", 0)
        // A missing extra gives MetroType.fromInt(1).
        metroType = MetroType.fromInt(intent.getIntExtra("metroType",1))
        val builder = MaterialAlertDialogBuilder(this)
        val itemView = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null)
        builder.setView(itemView)
        builder.setCancelable(false)
        // show() returns the dialog, and it cannot be cancelled, so it stays up until
        // calculatePath dismisses it.
        alertDialog = builder.show()
    Log.d("PathActivity isFromService ", isFromService.toString())

        if (isFromService) {
            Log.d("PathActivity isFromService ", "isFromService")
            // The repository lookups and the search run on the IO dispatcher; calculatePath and
            // calculatePrice switch to Main before touching views.
            pathRequestJob = lifecycleScope.launch(Dispatchers.IO) {
                // The tracked trip's rows show the list and give the destination.
                pathServiceCoroutine(this)
                // Passing 0 for line and branch makes the search start on every line of the start
                // station. A null result leaves stationsList empty, so calculatePath only
                // dismisses the dialog.
                loadPathStations(findShortestPath(fromStationId, toStationId, 0, 0), false)
            }
        }
        else if(!isFromRoad) {
            pathRequestJob = lifecycleScope.launch(Dispatchers.IO) {
                PathLoaderCoroutine(this@MetroPathActivity).invoke(this)
            }
            // Both the system's service list and the service's own flag are checked. Opening a new
            // search stops tracking that is still running.
            if(isMyServiceRunning(LocationTrackingService::class.java) || LocationTrackingService.isRunning)
                stopService(Intent(this, LocationTrackingService::class.java))
        }
        else {
            pathRequestJob = lifecycleScope.launch(Dispatchers.IO) {
                loadPathData(this@MetroPathActivity)
            }
        }
        binding.iconView.setOnClickListener{

            onBackPressedDispatcher.onBackPressed()
        }
        // Saved roads and tracked trips hide the save button, and the track button below copies
        // its visibility.
        binding.secondaryIcon.visibility =
            if (isFromRoad || isFromService) View.GONE
            else View.VISIBLE
        binding.secondaryIcon.setOnClickListener(MetroPathClickListener(this, 1))
        // A plain route, as the save button, can also be tracked.
        requireViewById<View>(R.id.trackTrip).apply {
            visibility = binding.secondaryIcon.visibility
            setOnClickListener { startTrip() }
        }

        // The network callback is registered only when ads are enabled. onDestroy stops it only
        // when the lateinit field was set, so it is never touched when it was not set.
        if(!AdManager.adLoadInProgress) {
            netWorkCheck = NetworkMonitor(this, MultiActionCallback(1, this))
            netWorkCheck.start()
        }
    }

    /**
     * The shown route's stations become the trip's rows (an earlier trip's are deleted first); the
     * tracking service follows them in the foreground and the tracking screen opens.
     */
    private fun startTrip() = lifecycleScope.launch {
        // Each row's position in the route is passed to toMetroTrack as its index.
        val tracks = stationsList.mapIndexed { index, station -> station.toMetroTrack(index) }
        withContext(Dispatchers.IO) {
            viewModel.metroTrackRepo.refreshLines()
            viewModel.metroTrackRepo.insertTracks(tracks)
        }
        // withContext suspends until the refresh and the insert finish, so the service starts only
        // after the new rows are stored.
        ContextCompat.startForegroundService(this@MetroPathActivity, Intent(this@MetroPathActivity, LocationTrackingService::class.java))
        startActivity(Intent(this@MetroPathActivity, MetroTrackingActivity::class.java))
    }

    @Suppress("DEPRECATION")
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Services are matched by fully qualified class name; the loop returns true on the first
        // match.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    suspend fun loadPathStations(path: List<PathStep>?, isPriceOnly: Boolean) {
        // Example: steps at stations 4, 5, 5, 6 (station 5 reached again on another line) give 3.
        // A null path gives 0.
        uniqueStationsCount = path?.map { it.stationId }?.toSet()?.size ?: 0
        stationsList.clear()
        // Each row is looked up with its step's line and branch, so a station's info matches the
        // line it is ridden on.
        path?.forEachIndexed { _, step ->
            stationsList.add(viewModel.getStationInfo(step.stationId, step.lineId, step.branchId))
        }
        calculatePath(isPriceOnly)
    }

    /**
     * Every line record of the station gives a step to its previous and its next station on that
     * record's line and branch. Ends of a line have no step on that side, and a station with no
     * records gives an empty list.
     */
    suspend fun getStationConnections(stationId: Int): List<PathStep> {
        val steps = ArrayList<PathStep>()
        for (lineStation in viewModel.repository.getLineStations(stationId)) {
            lineStation.previousStationId?.let {
                steps.add(PathStep(it, lineStation.lineId, lineStation.branchId))
            }
            lineStation.nextStationId?.let {
                steps.add(PathStep(it, lineStation.lineId, lineStation.branchId))
            }
        }
        // The same neighbour reached on the same line and branch through two records is kept only
        // once.
        return steps.distinctBy { Triple(it.stationId, it.lineId, it.branchId) }
    }

    // Returns the name of the terminal station in the travel direction between the two stations
    suspend fun getDirectionName(startStationId: Int, endStationId: Int, lineId: Int): String {
        val start = viewModel.getLineStation(lineId, startStationId)
        val end = viewModel.getLineStation(lineId, endStationId)
        Log.d("findShortestPath start ", start.toString())
        Log.d("findShortestPath end ", end.toString())
        // Example: start orderIndex 3 and end 7 on the line give the station from getLastStation
        // for the end's line, orderIndex and branch. With start 7 and end 3, getFirstStation is
        // used. A null station gives an empty string.
        if (start.orderIndex <= end.orderIndex) {
            val stationInfo = viewModel.getLastStation(end.lineId, end.orderIndex, end.branchId)
            Log.d("stationInfo start< ", stationInfo.toString())
            return stationInfo?.name ?: ""
        }
        val stationInfo = viewModel.getFirstStation(start.lineId, start.orderIndex, start.branchId)
        Log.d("stationInfo start> ", stationInfo.toString())
        return stationInfo?.name ?: ""
    }

    suspend fun calculatePrice(metroType: MetroType, stationsCount: Int, isPriceOnly: Boolean) {
        // A missing price row shows as 0.
        val stationPrice = viewModel.repository.getStationPrice(stationsCount, metroType)
        val price = stationPrice?.price
        withContext(Dispatchers.Main) {
            // minutes is truncated here, so 17.8 shows as 17. calculatePath always passes false,
            // so the third argument is true there.
            InfoPanelUpdater(this@MetroPathActivity, price ?: 0, minutes.toInt(), !isPriceOnly, null).p(Unit)
        }
    }

    suspend fun calculatePath(isPriceOnly: Boolean) {
        if (selectedPathIndex == 0) {
            totalStations = stationsList.size
        } else {
            stationsList.size
        }
        // The next statement divides the summed metres between neighbouring rows by 1000, so gaps
        // of 800 m and 1200 m give 2.0 km. Fewer than two rows give 0.
        minutes = stationsList.filterNotNull().sumOf { it.stationTime.toDouble() }.toFloat()
        // Metres between each two stations in path order, from their latitude and longitude.
        distance = stationsList.zipWithNext { a, b ->
            FloatArray(1).also { Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, it) }[0].toDouble()
        }.sum() / 1000
        // An empty list, which is the case when no path was found, ends here with the loading
        // dialog dismissed, since first() and last() throw on it.
        if (stationsList.isEmpty()) {
            withContext(Dispatchers.Main) { alertDialog?.dismiss() }
            return
        }
        // Both modes set the route's first and last station names before any early return.
        pathName = stationsList.first().stationName
        destinationAr = stationsList.last().stationName
        // Price-only runs stop here, so the adapter, pathDescription and the dialog are left as
        // they were.
        if (isPriceOnly) {
            calculatePrice(metroType, uniqueStationsCount, false)
            return
        }
        val lineGroups = stationsList.groupBy { it.lineId }.values.toList()
        var previousGroupLast: UserStationInfo? = null
        var transferStation: UserStationInfo? = null
        var previousBranchLast: UserStationInfo? = null
        var branchTransferStation: UserStationInfo? = null
        var directionStartStationId = 0
        var secondGroupLastStationId = 0
        var branchDirectionStartId = 0
        pathsDataAfterCalculateNew.clear()
        pathDescription.clear()
        lineGroups.forEachIndexed { index, group ->
            val first = group.first()
            Log.d("findShortestPath data", group.toString())
            val last = group.last()
            // From group 1 on, direction is measured from this station. Group 2 switches to group
            // 1's last station, and later groups keep that start.
            if (index == 0) {
                directionStartStationId = last.stationId
            }
            if (index == 1 && lineGroups.size >= 2) {
                secondGroupLastStationId = last.stationId
            }
            if (index == 2) {
                directionStartStationId = secondGroupLastStationId
            }
            val lineName = first.lineName
            var startName = first.stationName
            val previous = previousGroupLast
            // The previous leg's last row is prepended to this leg and renamed as the change
            // point. Its lineId is set to this line on the shared object, so the earlier leg's
            // list sees the new lineId too.
            if (previous != null) {
                startName = previous.stationName
                transferStation = previous
                previous.lineId = first.lineId
            }
            previousGroupLast = last
            val direction = if (index == 0) {
                getDirectionName(first.stationId, last.stationId, first.lineId)
            } else {
                getDirectionName(directionStartStationId, last.stationId, first.lineId)
            }
            val branchGroups = group.groupBy { it.branchId }
            if (branchGroups.size <= 1) {
                val description: String
                // Only the first group with more than one row uses the first-leg wording. Later
                // groups and a one-row first group append the change-at text, while the leg itself
                // keeps the plain leg text.
                if (group.size > 1 && index < 1) {
                    description = getString(R.string.route_first_leg, first.lineName, direction)
                    pathDescription.append(description).append(" ")
                } else {
                    val name = startName.capitalize()
                    description = getString(R.string.route_leg, first.lineName, direction)
                    val transferDescription = getString(R.string.route_change_at, name, first.lineName, direction)
                    pathDescription.append(transferDescription).append(" ")
                }
                val stations = group.toMutableList()
                // transferStation keeps the last value set, so it is null only in group 0.
                transferStation?.let { stations.add(0, it) }
                pathsDataAfterCalculateNew.add(ParentMetroLineInfo(description, lineName, first.lineId, stations))
            } else {
                // The line splits into branches, describe each branch separately
                branchGroups.values.toList().forEachIndexed { branchIndex, branch ->
                    val branchFirst = branch.first()
                    val branchLast = branch.last()
                    val branchLineName = branchFirst.lineName
                    // previousBranchLast is not reset between line groups, so a first branch can
                    // take its transfer row from a branch of an earlier line group.
                    val previousBranch = previousBranchLast
                    if (previousBranch != null) {
                        startName = previousBranch.stationName
                        branchTransferStation = previousBranch
                    }
                    previousBranchLast = branchLast
                    // Later branches measure direction from the first branch's last station, as
                    // groups do with directionStartStationId.
                    if (branchIndex == 0) {
                        branchDirectionStartId = branchLast.stationId
                    }
                    val branchDirection = if (branchIndex == 0) {
                        getDirectionName(branchFirst.stationId, branchLast.stationId, branchFirst.lineId)
                    } else {
                        getDirectionName(branchDirectionStartId, branchLast.stationId, branchFirst.lineId)
                    }
                    val description: String
                    // The first branch of the first line uses the first-leg wording. The first
                    // branch of a later line appends the change-at text. Every other branch
                    // appends the plain leg text.
                    if (branch.size > 1 && branchIndex < 1 && index == 0) {
                        description = getString(R.string.route_first_leg, branchFirst.lineName, branchDirection)
                        pathDescription.append(description).append(" ")
                    } else if (branch.size > 1 && branchIndex < 1) {
                        description = getString(R.string.route_leg, branchFirst.lineName, branchDirection)
                        val name = startName.capitalize()
                        val transferDescription =
                            getString(R.string.route_change_at, name, branchFirst.lineName, branchDirection)
                        pathDescription.append(transferDescription).append(" ")
                    } else {
                        description = getString(R.string.route_leg, branchFirst.lineName, branchDirection)
                        pathDescription.append(description).append(" ")
                    }
                    val stations = branch.toMutableList()
                    val stationsLineName: String
                    // The first branch of a later line also gets the line-level transfer row and
                    // the group's line name. With a branch transfer row as well, that row is
                    // prepended in front of it.
                    if (index != 0 && branchIndex == 0) {
                        transferStation?.let { stations.add(0, it) }
                        stationsLineName = lineName
                    } else {
                        stationsLineName = branchLineName
                    }
                    branchTransferStation?.let { stations.add(0, it) }
                    pathsDataAfterCalculateNew.add(
                        ParentMetroLineInfo(description, stationsLineName, branchFirst.lineId, stations)
                    )
                }
            }
        }
        // The adapter and the dialog are views, so they are updated on Main.
        withContext(Dispatchers.Main) {
            adapter?.setItems(pathsDataAfterCalculateNew)
            alertDialog?.dismiss()
        }
        // The price uses the distinct station count, not the number of rows.
        calculatePrice(metroType, uniqueStationsCount, false)
    }

    // One page of the tabs: a RouteFragment showing the given path.
    fun routePage(path: List<Any?>) = RouteFragment().apply {
        // Only the PathStep elements of the list reach the fragment's "pathList" argument;
        // anything else is dropped.
        arguments = Bundle().apply { putParcelableArrayList("pathList", ArrayList(path.filterIsInstance<PathStep>())) }
    }

    fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tab 0 is labelled with the shortest route and every other tab with fewer transfers.
        tab.text = getString(if (position == 0) R.string.route_shortest else R.string.route_less_transfers)
    }

    // Cheapest path where changing lines costs 5 extra steps
    suspend fun findPathWithLessTransfers(fromStationId: Int, toStationId: Int, lineId: Int, branchId: Int): List<PathStep>? {
        // A state is a station on a given line and branch, so one station can be expanded once per
        // line and branch.
        val visited = LinkedHashSet<Triple<Int, Int, Int>>()
        val queue = PriorityQueue<StationNode>()
        // A non-zero line or branch fixes the start state. With 0, the lines and the distinct
        // branches of the start station's connections are used, and each line is paired with each
        // branch.
        val startLines = if (lineId != 0) {
            listOf(lineId)
        } else {
            getStationConnections(fromStationId).map { it.lineId }
        }
        val startBranches = if (branchId != 0) {
            listOf(branchId)
        } else {
            getStationConnections(fromStationId).map { it.branchId }.distinct()
        }
        for (line in startLines) {
            for (branch in startBranches) {
                queue.add(StationNode(fromStationId, line, branch, 0, listOf(PathStep(fromStationId, line, branch))))
            }
        }
        while (queue.isNotEmpty()) {
            val node = queue.remove()
            // The target is checked when a node is removed, not when it is queued. When the start
            // and the target are the same station, the one-step start path is returned at once.
            if (node.stationId == toStationId) {
                return node.path
            }
            // A state already expanded through an earlier removal is skipped, so duplicate queue
            // entries are dropped here.
            if (!visited.add(Triple(node.stationId, node.lineId, node.branchId))) {
                continue
            }
            for (neighbor in getStationConnections(node.stationId)) {
                // Example: from cost 3, a neighbour on the same line costs 4; one on another
                // branch of the same line costs 5; one on another line costs 9.
                val branchChange = if (neighbor.lineId == node.lineId && neighbor.branchId != node.branchId) 1 else 0
                val lineChange = if (neighbor.lineId != node.lineId) 5 else 0
                val cost = node.distance + 1 + branchChange + lineChange
                if (!visited.contains(Triple(neighbor.stationId, neighbor.lineId, neighbor.branchId))) {
                    val newPath = node.path.toMutableList()
                    newPath.add(PathStep(neighbor.stationId, neighbor.lineId, neighbor.branchId))
                    queue.add(StationNode(neighbor.stationId, neighbor.lineId, neighbor.branchId, cost, newPath))
                }
            }
        }
        // The queue ran empty without reaching the target, which includes a start station with no
        // connections when line and branch are both 0.
        return null
    }

    // Cheapest path where changing lines costs 1 extra step
    suspend fun findShortestPath(fromStationId: Int, toStationId: Int, lineId: Int, branchId: Int): List<PathStep>? {
        val visited = LinkedHashSet<Triple<Int, Int, Int>>()
        val queue = PriorityQueue<StationNode>()
        val startLines = if (lineId != 0) {
            listOf(lineId)
        } else {
            getStationConnections(fromStationId).map { it.lineId }
        }
        val startBranches = if (branchId != 0) {
            listOf(branchId)
        } else {
            getStationConnections(fromStationId).map { it.branchId }.distinct()
        }
        for (line in startLines) {
            for (branch in startBranches) {
                queue.add(StationNode(fromStationId, line, branch, 0, listOf(PathStep(fromStationId, line, branch))))
            }
        }
        while (queue.isNotEmpty()) {
            val node = queue.remove()
            if (node.stationId == toStationId) {
                return node.path
            }
            if (!visited.add(Triple(node.stationId, node.lineId, node.branchId))) {
                continue
            }
            for (neighbor in getStationConnections(node.stationId)) {
                val branchChange = if (neighbor.lineId == node.lineId && neighbor.branchId != node.branchId) 1 else 0
                // A branch change within one line adds 1 in both searches.
                val lineChange = if (neighbor.lineId != node.lineId) 1 else 0
                val cost = node.distance + 1 + branchChange + lineChange
                if (!visited.contains(Triple(neighbor.stationId, neighbor.lineId, neighbor.branchId))) {
                    val newPath = node.path.toMutableList()
                    newPath.add(PathStep(neighbor.stationId, neighbor.lineId, neighbor.branchId))
                    queue.add(StationNode(neighbor.stationId, neighbor.lineId, neighbor.branchId, cost, newPath))
                }
            }
        }
        return null
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so the receiver is only attached while the
        // activity is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver( stationsUpdateReceiver, IntentFilter("stations-update-action"))    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels a route load that is still running on IO when the activity is destroyed.
        pathRequestJob?.cancel()
        if(::netWorkCheck.isInitialized) {
            netWorkCheck.stop()
        }
    }
    override fun onStop() {
        // Unregistered before super.onStop, pairing with the registration in onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stationsUpdateReceiver)
        super.onStop()
    }

    private val stationsUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
}
