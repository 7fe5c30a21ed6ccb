/*
 * Runs the home screen of the transit app. Four category cards choose which station list feeds the
 * "from" and "to" dropdowns, and the show-route button opens a details sheet with the picked
 * stations or their names. A location fix goes through LinesViewModel to a nearest-station line of
 * text. The pick fields (fromStation, toStation, the positions and the texts) are shared state:
 * dropdown callbacks, the swap button and nearest-station collection write them, and show-route
 * and the handler classes built with this fragment receive them. Injection in onAttach must come
 * before any view model is created, onCreate must build the location client before any location
 * request, and onCreateView must create binding before onViewCreated, render or any callback
 * touches views.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.content.Context as HostContext
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.home.CardClickHandler
import app.home.LocationEventHandler
import app.home.StationListCollector
import app.home.PermissionResultHandler
import app.mvi.processor.ObservableViewModel
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.di.MetroType
import app.home.LinesViewModel
import app.session.BaseFragment
import app.state.DataReceived as SearchResultsState
import app.state.LinesError as ErrorState
import app.state.LinesLoading
import app.state.LinesState as HomeState
import app.state.TrainStationReceived as TrainsState
import app.state.TransportationStationsReceived as TransportState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.local.PublicTransport
import com.rennero.cairometro.feature_data.data.local.Station
import com.rennero.cairometro.feature_data.data.local.Train
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import databinding.FragmentHomeNewBinding
import event.GetTrainsEvent
import event.GetTransportEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.TransportType
import okhttp3.OkHttpClient
import okhttp3.Request
import navigation.NavArgs
import ralrevel.ResultsDialog as SearchAdapter
import shared.SharedViewModel
import utils.displayMessage
import utils.formatDistance
import utils.hasPermissions
import java.net.URLDecoder

/**
 * Implements GeneratedComponentManagerHolder so Hilt's factory helpers can reach this fragment's
 * component. BaseFragment is given LinesViewModel's class, and this fragment casts viewModel to
 * LinesViewModel wherever it needs its flows.
 */
@AndroidEntryPoint
class HomeFragmentNew : BaseFragment(LinesViewModel::class), GeneratedComponentManagerHolder {

    /**
     * Assigned in onCreateView. Reading it before then, for example from render or a location
     * callback that fires before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeNewBinding

    // Hilt's generated base is not produced in this build: the fragment gets its component (and so
    // the graph's view-model factory) itself, as the Java fragments do.
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Guards injection, so a fragment that is attached a second time is not injected twice into
     * the same fields.
     */
    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection runs right after super.onAttach. That is before onCreate, so the Hilt-backed
     * factory below is ready before any view model lookup.
     */
    override fun onAttach(context: HostContext) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as HomeFragmentNew_GeneratedInjector).injectHomeFragmentNew(this)
        }
    }

    /**
     * Wraps the default factory, so view models created through this fragment's default factory
     * can get constructor dependencies from the component. The base factory remains the fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null

    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Scoped to the host activity, so its metro and LRT LiveData and their loaded lists are shared
     * with other fragments of that activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * The view id of the highlighted card. onCardSelected ignores a click on the card whose id
     * matches it.
     */
    private var selectedCardId: Int? = null // Store which card is currently selected
    /**
     * Read by onCardSelected to decide whether metro or LRT data must be requested when the user
     * switches cards.
     */
    var selectedCategory: TransportType = TransportType.METRO
    @JvmField
    var fromStation: Station? = null
    @JvmField
    var toStation: Station? = null
    /**
     * Metro picks store stationId here and train picks store Train.Code parsed to Int. LRT and
     * public-transport picks leave the position unchanged.
     */
    @JvmField
    var fromPosition: Int = 0  // Position of the "from" station in its list
    @JvmField
    var toPosition: Int = 0    // Position of the "to" station in its list
    /**
     * Metro picks store station.toString(), train picks store Name and public-transport picks
     * store lineEnName. LRT picks leave it unchanged. Show-route falls back to these texts when
     * either Station is null.
     */
    @JvmField
    var fromText : String = ""
    @JvmField
    var toText : String = ""

    // Separate lists to hold stations for each category
    @JvmField
    val metroStations = ArrayList<Station>()
    @JvmField
    val lrtStations = ArrayList<Station>()
    /**
     * Filled only when render receives a TrainsState. While it is empty, choosing the train card
     * submits GetTrainsEvent.
     */
    private val trainStations = ArrayList<Train>()
    private val transportStations = ArrayList<PublicTransport>()

    /**
     * Nothing in this class assigns it. Render reaches it only through safe calls, so while it is
     * null, search results and messages are dropped.
     */
    var searchAdapter : SearchAdapter? = null
    // The nearest station's position (NearestStationCollector keeps it for the maps link).
    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0

    /**
     * Built in onCreate with high accuracy and a 1000 ms interval. requestLocationUpdates depends
     * on it being set by then.
     */
    private lateinit var locationRequest: LocationRequest

    // Observers are attached only while this flag is false
    @JvmField
    var observersRegistered = false

    /**
     * The result goes to PermissionResultHandler: updates start when every permission is granted,
     * otherwise the location-permission toast shows.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultHandler(this) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * Suspends until the nearest-station flow completes. Each emitted (station, distance) pair
     * hides the spinner, rewrites the text and stores the station as the "from" or "to" pick, so
     * the last emission wins.
     */
    private suspend fun collectNearestStation(location: Location, stations: List<Station>, isFromStation: Boolean) {
        (viewModel as LinesViewModel).getNearestStation(location, stations).collect { (station, distance) ->
            binding.locationProgress.visibility = View.GONE
            binding.nearestStationTextView.text = buildDistanceText(station.englishName, distance)
            if (isFromStation) fromStation = station else toStation = station
        }
    }

    // Follows the (short) map link and geocodes the place name found in the final URL
    suspend fun getLatLngFromUrl(shortUrl: String): Pair<Double, Double>? {
        // Any failure along the way, such as network errors, a detached fragment in
        // requireActivity, or geocoder errors, is caught here and turned into a null result.
        return try {
            val client = OkHttpClient()
            val request = Request.Builder().url(shortUrl).build()
            // execute() blocks, so the call runs on Dispatchers.IO, while the rest of the function
            // stays on the caller's dispatcher.
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            // OkHttp follows redirects by default, so response.request is the last request of the
            // redirect chain. Its URL is the expanded form of the short link.
            val finalUrl = response.request.url.toString()
            val placeName = getPlaceNameFromUrl(finalUrl).toString()
            // requireActivity throws when the fragment is detached. That exception lands in the
            // catch below and yields null.
            val geocoder = Geocoder(requireActivity())
            var addresses: List<Address>? = null
            // getFromLocationName blocks, so it runs on IO. It asks for at most one match, and
            // only the first address is used.
            withContext(Dispatchers.IO) {
                addresses = geocoder.getFromLocationName(placeName, 1)
            }
            val result = addresses
            // A null or empty address list is treated as "not found" and returns null instead of a
            // coordinate pair.
            if (result != null && result.isNotEmpty()) {
                val address = result.first()
                val latitude = address.latitude
                val longitude = address.longitude
                Log.e("LogLocation lat", latitude.toString())
                Log.e("LogLocation lng", longitude.toString())
                Pair(latitude, longitude)
            } else {
                Log.e("LogLocation", "Address not found")
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * For ".../place/Ramses%20Station/data=!4m2", the text between "/place/" (7 characters, hence
     * +7) and "/data=" is "Ramses%20Station", which decodes to "Ramses Station". A '+' also
     * decodes to a space. If either marker is absent, the result is null.
     */
    private fun getPlaceNameFromUrl(url: String): String? {
        val placeIndex = url.indexOf("/place/")
        val end = url.indexOf("/data=")
        // If "/data=" came before "/place/", substring would throw. Inside getLatLngFromUrl, that
        // exception ends in the catch and yields null.
        return if (placeIndex != -1 && end != -1) {
            URLDecoder.decode(url.substring(placeIndex + 7, end), "UTF-8")
        } else {
            null
        }
    }

    /**
     * Builds the formatted sentence, then finds the name and the distance inside it to color, bold
     * and enlarge them by 1.3x. For a text such as "Sadat is 850 m away": nameStart=0, nameEnd=5,
     * distanceStart=indexOf("850 m", 5)=9, distanceEnd=14.
     */
    fun buildDistanceText(stationName: String, distance: Float): SpannableString {
        val text = getString(R.string.nearest_station_distance, stationName, formatDistance(distance))
        // Must be the same string that was inserted into text. Otherwise indexOf below cannot
        // locate it.
        val distanceText = formatDistance(distance)
        val spannable = SpannableString(text)
        val color = ContextCompat.getColor(requireContext(), R.color.primaryColor)

        val nameStart = text.indexOf(stationName)
        val nameEnd = stationName.length + nameStart
        spannable.setSpan(ForegroundColorSpan(color), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.3f), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The search starts after the name, so digits that also occur inside a station name are
        // not taken for the distance.
        val distanceStart = text.indexOf(distanceText, nameEnd)
        val distanceEnd = distanceText.length + distanceStart
        spannable.setSpan(ForegroundColorSpan(color), distanceStart, distanceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), distanceStart, distanceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.3f), distanceStart, distanceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Switches the highlighted card and rebinds both dropdowns to that category's list.
     * setupStationDropdowns clears fromStation and toStation, so picks made under the old category
     * do not carry over.
     */
    fun onCardSelected(
        selectedCard: MaterialCardView,
        selectedCardImg: ImageView,
        selectedCardTx: TextView
    ) {
        // Check if the current card is already selected
        if (selectedCardId == null || selectedCardId != selectedCard.id) {
            // Store the newly selected card id
            selectedCardId = selectedCard.id

            // Unhighlight all cards first
            unhighlightCard(binding.metroCardView, binding.metroImageView, binding.metroTextView)
            unhighlightCard(binding.lrtCardView, binding.lrtImageView, binding.lrtTextView)
            unhighlightCard(binding.trainCardView, binding.trainImageView, binding.trainTextView)
            unhighlightCard(binding.publicTransCardView, binding.publicTransImageView, binding.publicTransTextView)

            // Highlight the selected card with colors
            selectedCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))

            // The metro card's image keeps its own colors when selected. The other images are
            // tinted white, and unhighlightCard clears any earlier tint.
            if (selectedCard.id != binding.metroCardView.id){
                selectedCardImg.setColorFilter(Color.WHITE)
            }

            selectedCardTx.setTextColor(Color.WHITE)

            when(selectedCard.id){

                binding.metroCardView.id -> {
                    Log.d("CardSelection", "Metro Card selected")
                    // Metro data is requested only when switching from another category while the
                    // list is still empty. The observer in onViewCreated fills metroStations when
                    // the LiveData updates.
                    if (selectedCategory != TransportType.METRO && metroStations.isEmpty()) {
                        lifecycleScope.launch {
                            sharedViewModel.getAllStations()
                        }
                    }
                    selectedCategory = TransportType.METRO
                    setupStationDropdowns(metroStations, { it.stationId }, { it.englishName }, ::onMetroStationPicked)
                }
                binding.lrtCardView.id -> {
                    Log.d("CardSelection", "LRT Card selected")
                    // Same rule for LRT. The loaded stations reach lrtStations through the
                    // lrtLiveData observer.
                    if (selectedCategory != TransportType.LRT && lrtStations.isEmpty()) {
                        // Load LRT stations
                        lifecycleScope.launch {
                            sharedViewModel.getAllLrt()
                        }
                    }
                    selectedCategory = TransportType.LRT
                    // LRT picks set only the Station fields. Positions and texts keep whatever
                    // values they had before.
                    setupStationDropdowns(lrtStations, { it.stationId }, { it.englishName }) { station, isFrom ->
                        if (isFrom) fromStation = station else toStation = station
                    }
                }
                binding.trainCardView.id -> {
                    selectedCategory = TransportType.TRAIN
                    Log.d("CardSelection", "Train Card selected")
                    // The train list is filled later, when render handles a TrainsState. Until
                    // then the dropdown adapters are bound to an empty list, and the focus
                    // listeners pick up the data once it arrives.
                    if (trainStations.isEmpty()) {
                        viewModel.submit(GetTrainsEvent)
                    }
                    // Code is the identity key that keeps the same train from being offered in
                    // both fields. Name is used only for logging.
                    setupStationDropdowns(trainStations, { it.Code }, { it.Name }) { train, isFrom ->
                        if (isFrom) { fromText = train.Name; fromPosition = train.Code.toInt() } else { toText = train.Name; toPosition = train.Code.toInt() }
                    }
                }
                binding.publicTransCardView.id -> {
                    selectedCategory = TransportType.TRANSPORT
                    Log.d("CardSelection", "Public Transport Card selected")
                    if (transportStations.isEmpty()) {
                        viewModel.submit(GetTransportEvent)
                    }
                    // carId is the key that keeps one line out of the other field's list. Both the
                    // log and the stored text use lineEnName.
                    setupStationDropdowns(transportStations, { it.carId }, { it.lineEnName }) { line, isFrom ->
                        if (isFrom) fromText = line.lineEnName else toText = line.lineEnName
                    }
                }
            }

        } else {
            // A repeated tap does nothing, so the current dropdown picks are kept.
            Log.d("CardSelection", "The same card is clicked again.")
        }
    }

    /** A metro pick: the station, and its id and name for the guide (CardClickHandler). */
    private fun onMetroStationPicked(station: Station, isFrom: Boolean) {
        // Example: picking station id 12 in "from" sets fromStation to it, fromPosition to 12 and
        // fromText to its toString().
        if (isFrom) {
            fromStation = station; fromPosition = station.stationId; fromText = station.toString()
        } else {
            toStation = station; toPosition = station.stationId; toText = station.toString()
        }
    }

    /**
     * Restores the non-selected look. Passing null to setColorFilter removes the white tint that
     * onCardSelected may have applied.
     */
    private fun unhighlightCard(card: MaterialCardView, img: ImageView, tx: TextView) {
        card.setCardBackgroundColor(Color.TRANSPARENT) // Transparent background
        img.setColorFilter(null) // Revert image color
        tx.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondaryColor)) // Default text color
    }

    /**
     * Render disables these while LinesLoading is shown and enables them again on data, error,
     * train or transport states.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding.fromStationInput.isEnabled = enabled
        binding.toStationInput.isEnabled = enabled
        binding.showRouteButton.isEnabled = enabled
    }

    /**
     * This binds both dropdowns to one category and clears their text and the picked stations, so
     * a pick of another category is not used after a switch. The keys of the current
     * picks are local to each call, so switching categories also resets the mutual exclusion
     * between the two fields. getFrom is the identity key used for comparison, and getTo is only
     * used in log output.
     */
    private fun <T> setupStationDropdowns(
        stations: ArrayList<T>,
        getFrom: (T) -> Any?,
        getTo: (T) -> Any?,
        onStationSelected: (T, Boolean) -> Unit
    ) {

        // Current selected values for each dropdown
        var currentFromValue: Any? = null
        // Captured by the four listeners of this call only. The next call creates a fresh pair, so
        // old listeners' keys no longer affect filtering.
        var currentToValue: Any? = null

        // Initialize dropdowns with empty values
        fromStation = null; toStation = null
        (binding.fromStationInput.editText as MaterialAutoCompleteTextView).setText("")
        (binding.toStationInput.editText as MaterialAutoCompleteTextView).setText("")

        // Adapter for "From" dropdown
        val fromAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            stations
        )


        // Adapter for "To" dropdown
        val toAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            stations
        )

        // Assign adapters to dropdowns
        (binding.fromStationInput.editText as MaterialAutoCompleteTextView).setAdapter(fromAdapter)
        (binding.toStationInput.editText as MaterialAutoCompleteTextView).setAdapter(toAdapter)

        (binding.fromStationInput.editText as MaterialAutoCompleteTextView).setOnItemClickListener { parent, _, position, _ ->
            @Suppress("UNCHECKED_CAST")
            val selectedFromItem = parent.getItemAtPosition(position) as T

            // Update the "From" value
            currentFromValue = getFrom(selectedFromItem)
            // getTo is used only for this log line. The category's callback decides which fragment
            // fields change.
            Log.d("SelectedStations", "From: ${getTo(selectedFromItem)}")
            onStationSelected(selectedFromItem, true)
        }

        // Click listener for the toStation dropdown
        (binding.toStationInput.editText as MaterialAutoCompleteTextView).setOnItemClickListener { parent, _, position, _ ->
            @Suppress("UNCHECKED_CAST")
            val selectedToItem = parent.getItemAtPosition(position) as T
            // Recording the key here makes the "from" focus listener leave this item out.
            currentToValue = getFrom(selectedToItem)
            Log.d("SelectedStations", "To: ${getTo(selectedToItem)}")
            onStationSelected(selectedToItem, false)
        }

        // Show the dropdown without the station picked in the other field
        (binding.fromStationInput.editText as MaterialAutoCompleteTextView).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Example: with stations whose ids are 1, 2 and 3 and a "to" pick with id 2,
                // focusing "from" lists 1 and 3. Item clicks read parent.getItemAtPosition, so the
                // position refers to this filtered adapter and not to stations.
                val available = stations.filter { currentToValue == null || getFrom(it) != currentToValue }
                (view as MaterialAutoCompleteTextView).setAdapter(
                    ArrayAdapter(requireContext(), R.layout.spinner_item, available)
                )
                // Opens the list as soon as the field gains focus, with no typing needed.
                view.showDropDown()
            }
        }

        (binding.toStationInput.editText as MaterialAutoCompleteTextView).setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                // The mirror of the "from" filter: the "to" list leaves out whatever key the
                // "from" field last picked.
                val available = stations.filter { currentFromValue == null || getFrom(it) != currentFromValue }
                (view as MaterialAutoCompleteTextView).setAdapter(
                    ArrayAdapter(requireContext(), R.layout.spinner_item, available)
                )
                view.showDropDown()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // While observersRegistered is false, every view creation attaches these observers to the
        // new viewLifecycleOwner. They are removed when that view is destroyed.
        if (!observersRegistered) {
            // A position or a maps link shared with MainActivity gives its nearest station.
            val shared = ViewModelProvider(requireActivity())[ObservableViewModel::class.java]
            // Each emission of the activity-scoped ObservableViewModel's state or events goes to a
            // new LocationEventHandler built with this fragment. The two are told apart only by
            // the second argument.
            shared.state.observe(viewLifecycleOwner) { LocationEventHandler(this, 0).invoke(it) }
            shared.events.observe(viewLifecycleOwner) { LocationEventHandler(this, 1).invoke(it) }

            // Replaces the contents in place, so adapters and filters that hold metroStations see
            // the new stations.
            sharedViewModel.metroLiveData.observe(viewLifecycleOwner) { stations ->
                metroStations.clear()
                metroStations.addAll(stations)
            }

            sharedViewModel.lrtLiveData.observe(viewLifecycleOwner) { stations ->
                lrtStations.clear()
                lrtStations.addAll(stations)
            }
        }

        // The keyboard's search action is routed to the search icon's click, so both open the same
        // sheet. Returning true consumes the action, and any other action passes through.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchImageView.performClick()
                true
            } else {
                false
            }
        }

        binding.searchImageView.setOnClickListener {
            // The sheet receives the four list instances themselves, with whatever they contain
            // when it is opened.
            SearchBottomSheet(metroStations, lrtStations, trainStations, transportStations).show(childFragmentManager, SearchBottomSheet.TAG)
        }

        // Tapping the nearest-station text starts the permission check, which leads to a single
        // location fix.
        binding.nearestStationTextView.setOnClickListener { requestLocationPermission() }
        // The cards of the other home screens (CardClickHandler): all trains, onboarding, messages,
        // the trains between the picks and the guide.
        binding.topCard.setOnClickListener { CardClickHandler(this, 0).a() }
        binding.middleCard.setOnClickListener { CardClickHandler(this, 1).a() }
        binding.bottomCard.setOnClickListener { CardClickHandler(this, 3).a() }
        binding.secondaryCard.setOnClickListener { CardClickHandler(this, 5).a() }
        binding.tertiaryCard.setOnClickListener { CardClickHandler(this, 6).a() }

        binding.mapImageView.setOnClickListener {
            startActivity(Intent(requireActivity(), MapsActivity::class.java))
        }

        binding.firstOfferImageView.setOnClickListener {
            // Writes IMG into this fragment's own arguments bundle and passes that same bundle as
            // the navigation arguments. Each offer click overwrites the key. requireArguments
            // throws if the fragment was created without arguments.
            requireArguments().putInt("IMG",R.drawable.img_rajhi)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }
        binding.secondOfferImageView.setOnClickListener {
            requireArguments().putInt("IMG",R.drawable.img_nbe)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }
        binding.thirdOfferCardView.setOnClickListener {
            requireArguments().putInt("IMG",R.drawable.img_misrbank)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }
        binding.fourthOfferCardView.setOnClickListener {
            requireArguments().putInt("IMG",R.drawable.img_bm)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }
        binding.fifthOfferCardView.setOnClickListener {
            requireArguments().putInt("IMG",R.drawable.img_wisdom)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }
        binding.sixthOfferCardView.setOnClickListener {
            requireArguments().putInt("IMG",R.drawable.img_rajhi)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }
        binding.offersLayout.setOnClickListener {
            requireArguments().putInt("IMG",R.drawable.img_rajhi)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }
        binding.offersImageView.setOnClickListener {
            requireArguments().putInt("IMG",R.drawable.img_rajhi)
            Navigation.findNavController(it).navigate(R.id.nav_home_to_offers, requireArguments())
        }

        // Only the metro card keeps its layout background, matching selectedCardId defaulting to
        // the metro card.
        binding.lrtCardView.setCardBackgroundColor(Color.TRANSPARENT)
        binding.trainCardView.setCardBackgroundColor(Color.TRANSPARENT)
        binding.publicTransCardView.setCardBackgroundColor(Color.TRANSPARENT)

        binding.metroCardView.setOnClickListener {
            onCardSelected(binding.metroCardView, binding.metroImageView, binding.metroTextView)
        }

        binding.lrtCardView.setOnClickListener {
            onCardSelected(binding.lrtCardView, binding.lrtImageView, binding.lrtTextView)
        }

        binding.trainCardView.setOnClickListener {
            onCardSelected(binding.trainCardView, binding.trainImageView, binding.trainTextView)
        }

        binding.publicTransCardView.setOnClickListener {
            onCardSelected(binding.publicTransCardView, binding.publicTransImageView, binding.publicTransTextView)
        }
    }

    override fun createPanel(): NavArgs? = null

    /**
     * The location client and request are made here, before any view exists.
     * requestLocationUpdates is reached only from later view interactions and handlers, so they
     * are already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().getSharedPreferences("MyAppPref", Context.MODE_PRIVATE)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Asks for a high-accuracy fix every 1000 ms. The callback in requestLocationUpdates
        // unregisters after its first result, so each request yields one fix.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentHomeNewBinding.inflate(inflater, container, false)
        // Selection and category are reset on every view creation, so a recreated view starts on
        // metro, matching the highlighted card.
        selectedCardId = binding.metroCardView.id // Set default selected
        selectedCategory = TransportType.METRO

        // Tied to the view's lifecycle, so the metro request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { sharedViewModel.getAllMetro() }

        // Picks reset on each new view. Picks from a previous view would not match the freshly
        // cleared input fields.
        fromStation = null
        toStation = null
        fromPosition = 0
        fromText = ""

        toPosition = 0
        toText = ""

        setupStationDropdowns(
            stations = metroStations,
            getFrom = { it.stationId },
            getTo = { it.englishName },
            onStationSelected = ::onMetroStationPicked
        )

        // Show the selected stations
        val message = if (fromStation != null && toStation != null) {
            "From: ${fromStation!!.englishName}, To: ${toStation!!.englishName}"
        } else {
            "One or both stations are not selected."
        }
        Log.d("SelectedStations", message)

        // Swaps station, position and text together, so each side keeps a matching triple. The
        // currentFromValue and currentToValue keys inside setupStationDropdowns are left as they
        // were.
        binding.swapImageView.setOnClickListener {
            // Swap `fromStation` and `toStation`
            val tempStation = fromStation
            fromStation = toStation
            toStation = tempStation

            val tempPosition = fromPosition
            fromPosition = toPosition
            toPosition = tempPosition

            val tempText = fromText
            fromText = toText
            toText = tempText
        }
        // Station objects (metro, LRT or the nearest station) take priority, and the texts are
        // used otherwise. Example: after picking trains in both fields, the Station fields are
        // null because setupStationDropdowns cleared them, so the sheet opens from fromText and
        // toText.
        binding.showRouteButton.setOnClickListener {
            val from = fromStation
            val to = toStation
            if (from != null && to != null){
                DetailsStationFragment(from, to).show(
                    childFragmentManager,
                    DetailsStationFragment.TAG
                )
            }else if (fromText.isNotEmpty() && toText.isNotEmpty()){
                DetailsStationFragment(fromText, toText).show(
                    childFragmentManager,
                    DetailsStationFragment.TAG
                )
            }else{
                requireContext().displayMessage(getString(R.string.missing_station_selection_description))
            }
        }

        return binding.root
    }

    /**
     * A state that is not a HomeState throws ClassCastException. HomeState subtypes not listed
     * here fall through the when unchanged.
     */
    override fun render(rawState: Any) {
        when (val state = rawState as HomeState) {
            is SearchResultsState -> {
                binding.statusLayout.visibility = View.GONE
                setInputsEnabled(true)
                val results = state.lines
                // An empty result list shows the no-data message in the search adapter instead of
                // setting empty data.
                if (results.isEmpty()) {
                    searchAdapter?.showMessage(getString(R.string.sorry_no_data))
                    Log.d("searchData", "Sorry , No Data !")
                } else {
                    searchAdapter?.setData(results)
                }
            }

            is ErrorState -> {
                // Inputs are enabled again even on error, so the user can retry. The status area
                // stays visible with its progress hidden and the message set.
                setInputsEnabled(true)
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusProgress.visibility = View.GONE
                binding.statusTextView.text = getString(R.string.no_data_available)
                searchAdapter?.showMessage(getString(R.string.no_data_available))
                val error = state.error
                Log.e("searchData", "error....." + error?.message)
            }

            is LinesLoading -> {
                // The status area shows while loading, and the inputs stay disabled until a data,
                // error, train or transport state arrives.
                binding.statusLayout.visibility = View.VISIBLE
                setInputsEnabled(false)
                Log.e("searchData", "loading.....")
            }

            is TrainsState -> {
                binding.statusLayout.visibility = View.GONE
                setInputsEnabled(true)
                // Replaces the contents in place, so the train dropdown bound to trainStations
                // filters the new trains the next time a field gains focus.
                trainStations.clear()
                // Unchecked cast. A list element of another type fails only when an element is
                // later used as a Train.
                trainStations.addAll(state.lines as List<Train>)
            }

            is TransportState -> {
                binding.statusLayout.visibility = View.GONE
                setInputsEnabled(true)
                transportStations.clear()
                transportStations.addAll(state.lines as List<PublicTransport>)
            }
        }
    }

    /**
     * Shows the spinner, then collects the nearest station on the fragment's lifecycleScope.
     * Because collectNearestStation suspends until its flow ends, the show-route click with
     * showDetails happens after the pick is stored.
     */
    fun findNearestStation(location: Location, isFromStation: Boolean, stations: List<Station>, showDetails: Boolean) {
        binding.locationProgress.visibility = View.VISIBLE
        lifecycleScope.launch {
            Log.d("LogLocation", "${location.latitude}, ${location.longitude}")
            collectNearestStation(location, stations, isFromStation)
            if (showDetails) {
                binding.showRouteButton.performClick()
            }
        }
    }

    /** The stations of the given line types into the metro (or else the LRT) list, as they change. */
    suspend fun emitStations(types: List<MetroType>, isMetro: Boolean) =
        (viewModel as LinesViewModel).getStations(types).collect(StationListCollector(isMetro, this) as FlowCollector<List<Station>>)

    /** The nearest station to [location] among the stations of the given line types. */
    fun loadNearbyStations(location: Location, isFromStation: Boolean, types: List<MetroType>, showDetails: Boolean) {
        // first() takes only the first station list the flow emits. findNearestStation then starts
        // its own coroutine for the search.
        lifecycleScope.launch {
            findNearestStation(location, isFromStation, (viewModel as LinesViewModel).getStations(types).first(), showDetails)
        }
    }

    /**
     * Asks for coarse and fine location together. When hasPermissions reports them missing, both
     * go to the launcher, and PermissionResultHandler decides on the result. Otherwise updates
     * start at once.
     */
    fun requestLocationPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (!requireContext().hasPermissions(*permissions)) {
            // the missing permissions
            Log.d("ewwewewe","request the missing permissions")
            permissionLauncher.launch(permissions)
        } else {
            // open Location
            Log.d("ewwewewe","open Location 1")
            requestLocationUpdates()
        }

    }

    /**
     * Each call registers a new one-shot callback. The spinner is hidden only once a location
     * arrives, so a result with no locations leaves it visible.
     */
    fun requestLocationUpdates(){
        binding.locationProgress.visibility = View.VISIBLE
        val locationCallbackAdapter = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val locations = locationResult.locations
                val lastLocation = locations.lastOrNull()

                // Unregistered before the result is handled, so later batches from the 1000 ms
                // request are never delivered to this callback.
                fusedLocationClient.removeLocationUpdates(this)

                // Only the last location of the batch is used. It is searched against the metro
                // and LRT stations as the "from" pick, without opening the details sheet.
                lastLocation?.let { location ->
                    currentLatitude = location.latitude
                    currentLongitude = location.longitude
                    binding.locationProgress.visibility = View.GONE
                    // The fix goes on to the nearest station of the metro and LRT lines.
                    loadNearbyStations(location, true, listOf(MetroType.METRO, MetroType.LRT), false)
                }
            }
        }

        // Callbacks run on the main looper because the handler touches views directly.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallbackAdapter,
            Looper.getMainLooper()
        )
    }

    /**
     * All three constants hold the same value, 0, under different names.
     */
    companion object {
        const val DEFAULT_POSITION = 0
        const val defaultIndex = DEFAULT_POSITION
        const val DEFAULT_TAB = DEFAULT_POSITION
    }

}
