package com.rennero.cairometro.feature_data.presentation.ui.fragments

import app.adapter.RouteListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvi.processor.LoadStationsIntent
import app.session.BaseFragment
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.Jg
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDtoItem
import app.core.AdManager
import app.guide.ButtonClickListener
import app.guide.PremiumStationClickListener
import navigation.NavArgs
import app.state.PathsError
import app.state.PathsLoading
import app.state.PathsReceived
import app.state.PathsState
import app.state.StationReceived
import app.mvi.processor.PremiumViewModel

class PremiumGuideFragment : BaseFragment(
    PremiumViewModel::class
) {
    /**
     * Assigned only in onCreateView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Jg
    lateinit var adapter: RouteListAdapter

    /**
     * -1 means no station has been chosen for that field.
     */
    @JvmField var savedFromIndex: Int = -1
    @JvmField var savedToIndex: Int = -1

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }
    val fromStationId: Int = -1
    val toStationId: Int = -1
    @JvmField var fromStationName: String = ""
    @JvmField var toStationName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun D(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(2131558484, container, false)
        // Holds the id currently being looked up, so the error message can name the first view
        // that was not found. It must be updated before each lookup.
        var missingId = 2131361908

        // Looks up every child view; the first one that is missing ends the lookup with an error
        run bind@{
            val backButton = d_2.h(view, 2131361908) as ImageView? ?: return@bind
            missingId = 2131362029
            val titleText = d_2.h(view, 2131362029) as TextView? ?: return@bind
            missingId = 2131362062
            val errorText = d_2.h(view, 2131362062) as TextView? ?: return@bind
            missingId = 2131362099
            val fromLayout = d_2.h(view, 2131362099) as TextInputLayout? ?: return@bind
            missingId = 2131362100
            val fromRow = d_2.h(view, 2131362100) as LinearLayout? ?: return@bind
            missingId = 2131362101
            val subtitleText = d_2.h(view, 2131362101) as TextView? ?: return@bind
            missingId = 2131362164
            val cardView = d_2.h(view, 2131362164) as MaterialCardView? ?: return@bind
            missingId = 2131362165
            val cardContent = d_2.h(view, 2131362165) as RelativeLayout? ?: return@bind
            missingId = 2131362198
            val cardText = d_2.h(view, 2131362198) as TextView? ?: return@bind
            missingId = 2131362200
            val loadingLayout = d_2.h(view, 2131362200) as LinearLayout? ?: return@bind
            missingId = 2131362212
            val formLayout = d_2.h(view, 2131362212) as RelativeLayout? ?: return@bind
            missingId = 2131362253
            val fromIcon = d_2.h(view, 2131362253) as ImageView? ?: return@bind
            missingId = 2131362254
            val toIcon = d_2.h(view, 2131362254) as ImageView? ?: return@bind
            missingId = 2131362376
            val resultLayout = d_2.h(view, 2131362376) as LinearLayout? ?: return@bind
            missingId = 2131362380
            val recyclerView = d_2.h(view, 2131362380) as RecyclerView? ?: return@bind
            missingId = 2131362414
            val progressIndicator = d_2.h(view, 2131362414) as CircularProgressIndicator? ?: return@bind
            missingId = 2131362435
            val swapLayout = d_2.h(view, 2131362435) as RelativeLayout? ?: return@bind
            missingId = 2131362436
            val swapContainer = d_2.h(view, 2131362436) as RelativeLayout? ?: return@bind
            missingId = 2131362437
            val swapIcon = d_2.h(view, 2131362437) as ImageView? ?: return@bind
            missingId = 2131362438
            val swapArrow = d_2.h(view, 2131362438) as ImageView? ?: return@bind
            missingId = 2131362497
            val searchButton = d_2.h(view, 2131362497) as MaterialButton? ?: return@bind
            missingId = 2131362608
            val routeText = d_2.h(view, 2131362608) as TextView? ?: return@bind
            missingId = 2131362611
            val toLayout = d_2.h(view, 2131362611) as TextInputLayout? ?: return@bind
            missingId = 2131362615
            val toContainer = d_2.h(view, 2131362615) as RelativeLayout? ?: return@bind
            missingId = 2131362641
            val toRow = d_2.h(view, 2131362641) as LinearLayout? ?: return@bind

            // The layout root must be a LinearLayout, or this cast throws.
            val root = view as LinearLayout
            binding = Jg(
                root, backButton, titleText, errorText,
                fromLayout, fromRow, subtitleText, cardView, cardContent,
                cardText, loadingLayout, formLayout, fromIcon, toIcon,
                resultLayout, recyclerView, progressIndicator, swapLayout,
                swapContainer, swapIcon, swapArrow, searchButton, routeText,
                toLayout, toContainer, toRow
            )

            // Each clickable view gets the same listener class. The integer tells it which control
            // fired, so these values must stay distinct.
            cardView.setOnClickListener(ButtonClickListener(this, 0))

            (binding.r as RelativeLayout).setOnClickListener(ButtonClickListener(this, 1))

            (binding.v as MaterialButton).setOnClickListener(ButtonClickListener(this, 2))

            (binding.b as ImageView).setOnClickListener(ButtonClickListener(this, 3))

            // Setup RecyclerView
            (binding.p as RecyclerView).apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The list's own size does not depend on its contents, so item changes skip a full
                // relayout.
                setHasFixedSize(true)
                // The same adapter is kept in the field so render() can push results through
                // adapter.setItems.
                adapter = RouteListAdapter(requireContext()).also { this@PremiumGuideFragment.adapter = it }
            }

            // Show a preset route
            if (fromStationId != -1 && toStationId != -1) {
                (binding.w as TextView).text = "$fromStationName - $toStationName"
                (binding.g as TextView).visibility = View.GONE
                (binding.o as LinearLayout).visibility = View.GONE
            }

            // Reuse stations loaded earlier
            if (!AdManager.selectedStation.isNullOrEmpty()) {
                // Cached stations already exist, so the form is usable right away instead of
                // waiting for a loading state.
                setFormEnabled(true)
                setupStationDropdowns(requireContext(), AdManager.selectedStation!!)
            }

            return binding.a as LinearLayout
        }

        // Reached only when a lookup above returned null. Every successful path returns from
        // inside the bind block.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun createPanel(): NavArgs? = LoadStationsIntent

    // Not Hilt-injected itself: its view model comes through the host activity's Hilt factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * The two station fields and the search button are always switched together, so a search
     * cannot start while input is locked.
     */
    fun setFormEnabled(enabled: Boolean) {
        (binding.e as TextInputLayout).isEnabled = enabled
        (binding.x as TextInputLayout).isEnabled = enabled
        (binding.v as MaterialButton).isEnabled = enabled
    }

    fun setupStationDropdowns(context: Context, stations: List<StationDtoItem>) {
        val fromDropdown = (binding.e as TextInputLayout).editText as MaterialAutoCompleteTextView
        val toDropdown = (binding.x as TextInputLayout).editText as MaterialAutoCompleteTextView

        // Each dropdown gets its own adapter because ArrayAdapter keeps its filter state per
        // instance. Sharing one would let typing in one field filter the other field's list.
        val fromAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, stations)
        val toAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, stations)

        fromDropdown.setAdapter(fromAdapter)
        toDropdown.setAdapter(toAdapter)

        // The last argument tells the shared listener class which field was picked: 0 for "from",
        // 1 for "to".
        fromDropdown.onItemClickListener = PremiumStationClickListener(this, fromDropdown, 0)

        toDropdown.onItemClickListener = PremiumStationClickListener(this, toDropdown, 1)
    }

    /**
     * Each state sets the visibility of the loading, error and result views itself, so no earlier
     * state's layout carries over.
     */
    override fun render(state: Any) {
        when (state) {
            PathsLoading.INSTANCE -> {
                // Locks the form while a request runs, which blocks a second search from starting
                // mid-load.
                setFormEnabled(false)
                (binding.k as LinearLayout).visibility = View.VISIBLE
                (binding.d as TextView).visibility = View.GONE
            }
            is StationReceived ->{
                setFormEnabled(true)
                (binding.k as LinearLayout).visibility = View.GONE
                (binding.d as TextView).visibility = View.GONE
                // Caches the loaded stations so a later view creation can fill the dropdowns at
                // once (see the check above) without waiting for another StationReceived.
                AdManager.selectedStation = state.station
                setupStationDropdowns(requireContext(), state.station)
            }
            is PathsReceived -> {
                (binding.k as LinearLayout).visibility = View.GONE
                (binding.l as RelativeLayout).visibility = View.GONE
                (binding.d as TextView).visibility = View.GONE
                (binding.o as LinearLayout).visibility = View.VISIBLE
                // The interstitial is requested before the results are bound.
                AdManager.showInterstitialAd(requireActivity())

                // Replaces the list contents with the received routes.
                adapter.setItems(state.paths)
            }
            is PathsError -> {
                // The form is unlocked again so the user can retry after a failure.
                setFormEnabled(true)
                (binding.k as LinearLayout).visibility = View.GONE
                (binding.o as LinearLayout).visibility = View.GONE

                (binding.d as TextView).visibility = View.VISIBLE
                (binding.d as TextView).text = getString(R.string.error_general)

            }
        }
    }
}
