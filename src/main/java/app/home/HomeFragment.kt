/*
 * Hosts the home screen of a metro app, where the user picks an origin and destination station,
 * switches between metro and LRT tabs, opens cards and finds a nearby location. It wires itself
 * into Hilt by hand: onAttach builds a context wrapper and injects once, and the component manager
 * is created lazily under a lock. The view model's state and event streams are observed from
 * onViewCreated, and render turns each LinesState into a message or a station list on
 * resultsListener. Location flows from a permission request into fused location updates delivered
 * on the main looper, and a native ad loads only when none is in progress and the device is
 * online.
 */
package app.home

import app.bindings.HomeBinding
import app.core.AdManager
import app.di.MetroType
import app.dialogs.StationLoadingDialog
import app.dialogs.StationResultsView
import app.flow.StationCollector
import app.metro.ui.LocationUpdateCallback
import app.mvi.processor.ObservableViewModel
import app.session.BaseFragment
import app.state.DataReceived
import app.state.LinesError
import app.state.LinesLoading
import app.state.LinesState
import app.tabs.TabSelectedListener
import navigation.NavArgs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Typeface
import android.location.Geocoder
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
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.local.Station
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragment_GeneratedInjector

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

import java.net.URLDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class HomeFragment : BaseFragment(LinesViewModel::class), GeneratedComponentManagerHolder {

    /**
     * Hilt context wrapper around the base context; created once by initContextWrapper and
     * returned by getContext from then on.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read once together with componentContext; getContext uses it to decide whether to return
     * null after the fragment is detached.
     */
    var contextFixDisabled = false
    /**
     * Volatile so the double-checked lock in componentManager sees a fully built manager from any
     * thread.
     */
    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Guards inject so a second onAttach call does not inject the fragment twice.
     */
    var injected = false

    lateinit var binding: HomeBinding
    /**
     * Stay 0.0 until a location result assigns them.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Null until the user picks a station in the matching field.
     */
    var fromStation: Station? = null
    var toStation: Station? = null
    lateinit var locationRequest: LocationRequest

    @get:JvmName("getSharedViewModel")
    val viewModel by activityViewModels<ObservableViewModel>()

    /**
     * Index of the tab selected when the view is built; 0 is the first tab, metro.
     */
    var selectedTabIndex = DEFAULT_TAB
    @JvmField var observersAttached = false
    var viewsBound = false
    /**
     * Shared backing list for both dropdown adapters, so a single update to it reaches the origin
     * and destination fields alike.
     */
    val stationNames = ArrayList<Station>()
    var transportType: MetroType = MetroType.METRO
    lateinit var originAdapter: ArrayAdapter<Station>
    lateinit var destinationAdapter: ArrayAdapter<Station>

    @JvmField var loadingDialog: StationLoadingDialog? = null
    @JvmField var searchDialog: StationLoadingDialog? = null
    /**
     * Receives what render produces; while it is null, render's results are only logged.
     */
    var resultsListener: StationResultsView? = null


    /**
     * Registered as a field initializer, which runs during construction, because
     * registerForActivityResult must be called before the fragment is created; grant results go to
     * HomeFragmentCallbacks.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HomeFragmentCallbacks(this)
    )

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    /**
     * Pulls the generated Hilt component and injects this fragment into it; the flag makes repeat
     * calls a no-op.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as HomeFragment_GeneratedInjector)
                .injectHomeFragment(UnsafeCasts.unsafeCast(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPref = requireActivity().getSharedPreferences("MyAppPref", Context.MODE_PRIVATE)



        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // High-accuracy updates requested with a 1000 ms interval; requestLocationUpdates relies
        // on this being built here first.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeBinding.inflate(inflater, container, false)

        viewLifecycleOwner.lifecycleScope.launch {
        }
        viewsBound = true



        binding.tabLayout.apply {
            addTab(newTab().apply {
                setText(R.string.metro)
                setTag("metroTab")
            })
            addTab(newTab().apply {
                setText(R.string.lrt)
                setTag("lrtTab")
            })
            // Selecting the stored tab before the listener is added keeps this initial selection
            // from reaching TabSelectedListener.
            getTabAt(selectedTabIndex)?.select()
            addOnTabSelectedListener(TabSelectedListener(this@HomeFragment))
        }
        // Passing true keeps any text already in the origin and destination fields.
        setupSearchFields(true)



        // The same listener class serves every clickable view; the integer tells the instances
        // apart.
        binding.actionImage.setOnClickListener(HomeClickListener(this@HomeFragment, 8))
        binding.actionButton.setOnClickListener(HomeClickListener(this@HomeFragment, 9))



        return binding.root


    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with the Hilt context wrapper so views inflated in this fragment get
        // a Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // New dialogs are made for each view, so none outlives an earlier view.
        loadingDialog = StationLoadingDialog()
        searchDialog=StationLoadingDialog()

        if (!observersAttached) {
            // State and event streams share one observer class, told apart by 0 and 1; both stop
            // with the view lifecycle.
            viewModel.state.observe(viewLifecycleOwner, Observer(HomeLocationCallback(this, DEFAULT_TAB)))
            viewModel.events.observe(viewLifecycleOwner, Observer(HomeLocationCallback(this, 1)))
        }

        binding.searchInput.editText?.setOnEditorActionListener(HomeEditorActionListener(this, 0))


        // Loads an ad only when no load is running and the device is online; in either other case
        // the ad container is hidden so it takes no space.
        if (!AdManager.adLoadInProgress) {
            if (AdManager.isInternetConnected()) {

                binding.nativeAdView.visibility=View.VISIBLE

                val context= requireContext()
                val adBuilder= AdLoader.Builder(context,getString(R.string.native_id))



                // HomeFragmentCallbacks receives the loaded native ad, the same class that handles
                // permission results.
                adBuilder.forNativeAd(
                    HomeFragmentCallbacks(this)
                )


                val adLoader= adBuilder.build()

                adLoader.loadAd( AdRequest.Builder().build())
            }
            else{
                binding.nativeAdView.visibility=View.GONE
            }

        }
        else{
            binding.nativeAdView.visibility=View.GONE
        }

        binding.fourthCard.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
        binding.sixthCard.setOnClickListener(HomeClickListener(this@HomeFragment, 2))

        binding.firstCard.setOnClickListener(HomeClickListener(this@HomeFragment, 3))
        binding.fifthCard.setOnClickListener(HomeClickListener(this@HomeFragment, 4))
        binding.thirdCard.setOnClickListener(HomeClickListener(this@HomeFragment, 5))
        binding.seventhCard.setOnClickListener(HomeClickListener(this@HomeFragment, 6))
        binding.eighthCard.setOnClickListener(HomeClickListener(this@HomeFragment, 7))
        binding.secondCard.setOnClickListener(HomeClickListener(this@HomeFragment, 0))


    }

    /**
     * Wraps the default factory in Hilt's so view models obtained from this fragment can be
     * injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * check inside the lock stops two threads from each creating one.
     */
    override fun componentManager(): FragmentComponentManager {
        if (fragmentComponentManager == null) {
            synchronized(componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Suspends until the fares flow from LinesViewModel completes, handing each emission to a
     * StationCollector.
     */
    suspend fun collectStations(stations:List<MetroType>) {
        (processor() as LinesViewModel).getMetroFares(stations).collect(StationCollector(7, this@HomeFragment))
    }

    /** Follows the redirect of a maps URL and geocodes the place name found in it. */
    suspend fun resolveLocationFromUrl(url: String): Pair<Double, Double>? {
        try {
            // OkHttp follows redirects by default, so the request on the response holds the final
            // URL, not the one passed in.
            val client = OkHttpClient()

            val request = Request.Builder()
                .url(url)
                .build()

            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            val actualUrl = response.request.url.toString()

            // For a final URL such as ".../place/Tahrir+Square/data=...", the text between the
            // markers is "Tahrir+Square", which decodes to "Tahrir Square"; 7 is the length of
            // "/place/".
            val placeIndex = actualUrl.indexOf("/place/")
            val endIndex = actualUrl.indexOf("/data=")

            val decodedPlaceName = if (placeIndex != -1 && endIndex != -1) {
                val placeName = actualUrl.substring(placeIndex + 7, endIndex)
                URLDecoder.decode(placeName, "UTF-8")
            } else {
                null
            }
            val placeQuery = decodedPlaceName.toString()

            // Geocoding asks for at most one match, and it runs on the IO dispatcher because the
            // lookup blocks.
            val geocoder = Geocoder(requireActivity())

            val addresses = withContext(Dispatchers.IO) {
                geocoder.getFromLocationName(placeQuery, 1)
            }

            if (!addresses.isNullOrEmpty()) {
                val address = addresses.first()
                val latitude = address.latitude
                val longitude = address.longitude

                Log.e("LogLocation lat", latitude.toString())
                Log.e("LogLocation lng", longitude.toString())

                return Pair(latitude, longitude)
            }
            Log.e("LogLocation", "Address not found")
            return null

        } catch (e: Exception) {
            // A network failure, a failed geocode or a bad substring range all end here and yield
            // null.
            e.printStackTrace()
            return null
        }
    }

    /**
     * Targets the maps app package with a geo URI whose query is the same coordinates, so a pin is
     * placed on them.
     */
    fun openInMaps(latitude: Double, longitude: Double) {
        val uri = "geo:$latitude,$longitude?q=$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
        intent.setPackage("com.google.android.apps.maps")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }







    /**
     * Builds the label from R.string.log_format and makes the station name and the distance
     * larger, bold and tinted.
     */
    fun buildHighlightedText(fromStation: String, km: Float): SpannableString {
        val kmPart = AdManager.formatDistance(km)
        val text = getString(
            R.string.log_format,
            fromStation,
            kmPart
        )

        val distanceText = AdManager.formatDistance(km)
        val spannable = SpannableString(text)

        // Get color from resources and convert to Int
        val themeColor = ContextCompat.getColor(
            requireContext(),
            R.color.colorOnPrimary
        )

        // Highlight fromStation
        val startFrom = text.indexOf(fromStation)
        val endFrom = startFrom + fromStation.length
        spannable.setSpan(
            ForegroundColorSpan(themeColor),
            startFrom,
            endFrom,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startFrom,
            endFrom,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.3f),
            startFrom,
            endFrom,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Highlight distance text specifically
        val startDistance = text.indexOf(distanceText, endFrom)
        val endDistance = startDistance + distanceText.length
        spannable.setSpan(
            ForegroundColorSpan(themeColor),
            startDistance,
            endDistance,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startDistance,
            endDistance,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.3f),
            startDistance,
            endDistance,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    override fun createPanel(): NavArgs? = null
    /**
     * Loading is only logged; an empty or failed result becomes a message and a non-empty one a
     * list, all sent through resultsListener.
     */
    override fun render(rawState: Any) {
        val state = rawState as LinesState
        when (state) {
            is LinesLoading -> {
                Log.e("searchData" , "loading.....")
            }
            is DataReceived -> {
                if (state.lines.isEmpty()) {
                    resultsListener?.showMessage(
                        getString(R.string.sorry_no_data)
                    )
                    Log.d("searchData" , "Sorry , No Data !")


                } else {
                    resultsListener?.showStations(state.lines)
                }
            }
            is LinesError -> {
                resultsListener?.showMessage(
                    getString(R.string.something_went_wrong)
                )
                Log.e("searchData" , "error....."+state.error?.message)

            }
            else -> {}
        }
    }

    /** Shows the loading dialog and starts location updates on the main looper. */
    fun requestLocationUpdates() {
       // locationRequest is built in onCreate, as the new home builds its own.
       loadingDialog?.show(childFragmentManager,"tag")

        // The dialog is shown before updates start, and the callback runs on the main looper so it
        // can touch views.
        val callback = LocationUpdateCallback(1, this)
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            callback ,
            Looper.getMainLooper()
        )

    }

    /**
     * Builds the wrapper only on first use; later calls keep the first wrapper and flag.
     */
    fun initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Once detached, the base context is null and null is returned, unless the fix flag is
        // disabled, in which case the old wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContextWrapper()
        return componentContext
    }



    fun requestLocationPermissions() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Requests both permissions whenever AdManager.hasPermissions reports them missing;
        // otherwise updates start at once without a prompt.
        if (!AdManager.hasPermissions(requireContext(), *permissions)) {
            Log.d("ewwewewe", "request the missing permissions")
            permissionLauncher.launch(permissions)
        } else {
            Log.d("ewwewewe", "open Location 1")
            requestLocationUpdates()
        }
    }

    /**
     * Configure AutoCompleteTextView adapters and field listeners.
     * @param reinitialize when false, the origin and destination texts are cleared first.
     */
    fun setupSearchFields(reinitialize: Boolean) {
        if (!reinitialize) {
            (binding.originInput.editText as MaterialAutoCompleteTextView).setText("")
            (binding.destinationInput.editText as MaterialAutoCompleteTextView).setText("")
        }

        // Both adapters wrap stationNames, not a copy, and tags 0 and 1 let the shared listener
        // classes tell origin from destination.
        originAdapter = ArrayAdapter(requireContext(), R.layout.list_item, stationNames)
            .apply { setDropDownViewResource(android.R.layout.simple_dropdown_item_1line) }
        (binding.originInput.editText as MaterialAutoCompleteTextView).apply {
            setAdapter(originAdapter)
            setOnItemClickListener(StationItemClickListener(this@HomeFragment, DEFAULT_TAB))
            onFocusChangeListener = StationFocusListener2(this@HomeFragment, DEFAULT_TAB)
        }

        destinationAdapter = ArrayAdapter(requireContext(), R.layout.list_item, stationNames)
            .apply { setDropDownViewResource(android.R.layout.simple_dropdown_item_1line) }
        (binding.destinationInput.editText as MaterialAutoCompleteTextView).apply {
            setAdapter(destinationAdapter)
            setOnItemClickListener(StationItemClickListener(this@HomeFragment, 1))
            onFocusChangeListener = StationFocusListener2(this@HomeFragment, 1)
        }
    }

    /**
     * Default tab index, also used as the tag for the origin field and the state observer.
     */
    companion object { const val DEFAULT_TAB = 0 }
}
