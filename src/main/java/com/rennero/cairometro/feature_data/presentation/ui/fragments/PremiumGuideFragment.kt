/*
 * A route-search screen. It builds its view binding by looking up each child view, then wires
 * click handlers, the result list and the two station dropdowns. State objects passed to render
 * drive the screen: loading disables the form, a station list fills the dropdowns and is cached in
 * AdManager.selectedStation, found paths fill the result list after an interstitial ad, and an
 * error shows a general message. A later view creation reuses the cached stations, so the
 * dropdowns fill before any new station state arrives.
 */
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

/**
 * Its view model comes from BaseFragment's constructor argument, and its view is built in D rather
 * than onCreateView.
 */
class PremiumGuideFragment : BaseFragment(
    PremiumViewModel::class
) {
    lateinit var binding: Jg
    /**
     * Set in D's RecyclerView setup; render reads it, so render relies on D having run first.
     */
    lateinit var adapter: RouteListAdapter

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

    /**
     * Inflates without attaching to the container, resolves all child views into a Jg binding, and
     * sets up listeners, the list and any cached stations before returning the root.
     */
    override fun D(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_premium_guide, container, false)
        // Starts at the first looked-up id and is reassigned before each lookup, so it always
        // holds the id whose lookup failed.
        var missingId = R.id.backBtn

        // Looks up every child view; the first one that is missing ends the lookup with an error
        run bind@{
            val backButton = d_2.h(view, R.id.backBtn) as ImageView? ?: return@bind
            missingId = R.id.premiumTitle
            val titleText = d_2.h(view, R.id.premiumTitle) as TextView? ?: return@bind
            missingId = R.id.errorText
            val errorText = d_2.h(view, R.id.errorText) as TextView? ?: return@bind
            missingId = R.id.fromInput
            val fromLayout = d_2.h(view, R.id.fromInput) as TextInputLayout? ?: return@bind
            missingId = R.id.fromRow
            val fromRow = d_2.h(view, R.id.fromRow) as LinearLayout? ?: return@bind
            missingId = R.id.fromText
            val subtitleText = d_2.h(view, R.id.fromText) as TextView? ?: return@bind
            missingId = R.id.formCard
            val cardView = d_2.h(view, R.id.formCard) as MaterialCardView? ?: return@bind
            missingId = R.id.formCardContent
            val cardContent = d_2.h(view, R.id.formCardContent) as RelativeLayout? ?: return@bind
            missingId = R.id.formCardText
            val cardText = d_2.h(view, R.id.formCardText) as TextView? ?: return@bind
            missingId = R.id.loadingLayout
            val loadingLayout = d_2.h(view, R.id.loadingLayout) as LinearLayout? ?: return@bind
            missingId = R.id.formLayout
            val formLayout = d_2.h(view, R.id.formLayout) as RelativeLayout? ?: return@bind
            missingId = R.id.moreIcon
            val fromIcon = d_2.h(view, R.id.moreIcon) as ImageView? ?: return@bind
            missingId = R.id.toIcon
            val toIcon = d_2.h(view, R.id.toIcon) as ImageView? ?: return@bind
            missingId = R.id.resultLayout
            val resultLayout = d_2.h(view, R.id.resultLayout) as LinearLayout? ?: return@bind
            missingId = R.id.resultList
            val recyclerView = d_2.h(view, R.id.resultList) as RecyclerView? ?: return@bind
            missingId = R.id.loadingProgress
            val progressIndicator = d_2.h(view, R.id.loadingProgress) as CircularProgressIndicator? ?: return@bind
            missingId = R.id.swapLayout
            val swapLayout = d_2.h(view, R.id.swapLayout) as RelativeLayout? ?: return@bind
            missingId = R.id.swapContainer
            val swapContainer = d_2.h(view, R.id.swapContainer) as RelativeLayout? ?: return@bind
            missingId = R.id.swapIcon
            val swapIcon = d_2.h(view, R.id.swapIcon) as ImageView? ?: return@bind
            missingId = R.id.swapArrow
            val swapArrow = d_2.h(view, R.id.swapArrow) as ImageView? ?: return@bind
            missingId = R.id.searchButton
            val searchButton = d_2.h(view, R.id.searchButton) as MaterialButton? ?: return@bind
            missingId = R.id.screenTitle
            val routeText = d_2.h(view, R.id.screenTitle) as TextView? ?: return@bind
            missingId = R.id.toInput
            val toLayout = d_2.h(view, R.id.toInput) as TextInputLayout? ?: return@bind
            missingId = R.id.topLayout
            val toContainer = d_2.h(view, R.id.topLayout) as RelativeLayout? ?: return@bind
            missingId = R.id.toRow
            val toRow = d_2.h(view, R.id.toRow) as LinearLayout? ?: return@bind

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            val root = view as LinearLayout
            binding = Jg(
                root, backButton, titleText, errorText,
                fromLayout, fromRow, subtitleText, cardView, cardContent,
                cardText, loadingLayout, formLayout, fromIcon, toIcon,
                resultLayout, recyclerView, progressIndicator, swapLayout,
                swapContainer, swapIcon, swapArrow, searchButton, routeText,
                toLayout, toContainer, toRow
            )

            // One listener class serves all four views; the integer passed with the fragment tells
            // the click cases apart.
            cardView.setOnClickListener(ButtonClickListener(this, 0))

            (binding.r as RelativeLayout).setOnClickListener(ButtonClickListener(this, 1))

            (binding.v as MaterialButton).setOnClickListener(ButtonClickListener(this, 2))

            (binding.b as ImageView).setOnClickListener(ButtonClickListener(this, 3))

            // Setup RecyclerView
            (binding.p as RecyclerView).apply {
                // requireContext throws if the fragment is not attached, which cannot happen while
                // its view is being created.
                layoutManager = LinearLayoutManager(requireContext())
                // This tells the RecyclerView that adapter changes never change its own size, so
                // it can skip relayout when items change.
                setHasFixedSize(true)
                // Inside apply, the bare name adapter means the RecyclerView's property, so the
                // fragment field needs the qualified this@PremiumGuideFragment to be set too.
                // render later calls setItems through that field.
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
                // Cached stations mean the form is usable at once, without waiting for a
                // StationReceived state.
                setFormEnabled(true)
                setupStationDropdowns(requireContext(), AdManager.selectedStation!!)
            }

            return binding.a as LinearLayout
        }

        // This is reached only if a lookup returned null. For example, if fromRow is missing,
        // missingId was just set to R.id.fromRow, so the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Supplies LoadStationsIntent as this fragment's NavArgs.
     */
    override fun createPanel(): NavArgs? = LoadStationsIntent

    // Not Hilt-injected itself: its view model comes through the host activity's Hilt factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Both text inputs and the search button always switch together. Loading passes false;
     * stations and errors pass true.
     */
    fun setFormEnabled(enabled: Boolean) {
        (binding.e as TextInputLayout).isEnabled = enabled
        (binding.x as TextInputLayout).isEnabled = enabled
        (binding.v as MaterialButton).isEnabled = enabled
    }

    /**
     * Each dropdown gets its own ArrayAdapter over the same list, so typing in one filters only
     * that dropdown. Items show each StationDtoItem's toString().
     */
    fun setupStationDropdowns(context: Context, stations: List<StationDtoItem>) {
        // The cast throws if the input's edit text is not a MaterialAutoCompleteTextView.
        val fromDropdown = (binding.e as TextInputLayout).editText as MaterialAutoCompleteTextView
        val toDropdown = (binding.x as TextInputLayout).editText as MaterialAutoCompleteTextView

        val fromAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, stations)
        val toAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, stations)

        fromDropdown.setAdapter(fromAdapter)
        toDropdown.setAdapter(toAdapter)

        // Index 0 marks the from side and 1 the to side for the shared click listener.
        fromDropdown.onItemClickListener = PremiumStationClickListener(this, fromDropdown, 0)

        toDropdown.onItemClickListener = PremiumStationClickListener(this, toDropdown, 1)
    }

    /**
     * Only the four matched state types change the screen. Any other object passed in does
     * nothing.
     */
    override fun render(state: Any) {
        when (state) {
            // Matched by equality against the single shared instance rather than by type.
            PathsLoading.INSTANCE -> {
                setFormEnabled(false)
                (binding.k as LinearLayout).visibility = View.VISIBLE
                (binding.d as TextView).visibility = View.GONE
            }
            is StationReceived ->{
                setFormEnabled(true)
                (binding.k as LinearLayout).visibility = View.GONE
                (binding.d as TextView).visibility = View.GONE
                // Stored globally so that a new view can refill the dropdowns from this list in D.
                AdManager.selectedStation = state.station
                setupStationDropdowns(requireContext(), state.station)
            }
            is PathsReceived -> {
                (binding.k as LinearLayout).visibility = View.GONE
                (binding.l as RelativeLayout).visibility = View.GONE
                (binding.d as TextView).visibility = View.GONE
                (binding.o as LinearLayout).visibility = View.VISIBLE
                // The ad is requested each time paths arrive, before the list is updated.
                AdManager.showInterstitialAd(requireActivity())

                // An empty paths list simply clears the shown routes.
                adapter.setItems(state.paths)
            }
            is PathsError -> {
                // This turns the form back on after loading turned it off. PathsReceived never
                // does this.
                setFormEnabled(true)
                (binding.k as LinearLayout).visibility = View.GONE
                (binding.o as LinearLayout).visibility = View.GONE

                (binding.d as TextView).visibility = View.VISIBLE
                (binding.d as TextView).text = getString(R.string.error_general)

            }
        }
    }
}
