package com.rennero.cairometro.feature_data.presentation.ui.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.di.MetroType
import com.google.android.material.button.MaterialButton
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.local.Station
import model.TransportType

/**
 * The details of the pair picked on the home screen: the two names, and for two stations of the
 * offline lines the button that opens the route screen (MetroPathActivity) for them.
 */
class DetailsStationFragment private constructor(
    private val from: Station?,
    private val to: Station?,
    private val fromName: String,
    private val toName: String,
) : DialogFragment() {

    constructor(from: Station, to: Station) : this(from, to, from.toString(), to.toString())

    constructor(fromText: String, toText: String) : this(null, null, fromText, toText)

    /** The form the fragment manager recreates it with (rotation, process restore); the pair is gone then. */
    constructor() : this(null, null, "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog has no pair to show, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "$fromName → $toName" })
            if (from != null && to != null) {
                addView(MaterialButton(context).apply {
                    id = R.id.showRouteButton
                    setText(R.string.show_route)
                    setOnClickListener { openRoute(from, to) }
                })
            }
        }
    }

    private fun openRoute(from: Station, to: Station) {
        val lrt = (parentFragment as? HomeFragmentNew)?.selectedCategory == TransportType.LRT
        startActivity(
            Intent().setClassName(requireContext(), "com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity")
                .putExtra("fromStationId", from.stationId)
                .putExtra("toStationId", to.stationId)
                .putExtra("metroType", (if (lrt) MetroType.LRT else MetroType.METRO).value)
        )
        dismiss()
    }

    companion object {
        const val TAG = "DetailsStationFragment"
    }
}
