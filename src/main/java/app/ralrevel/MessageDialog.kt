/*
 * Builds its list view in code, then runs the config and listener callbacks once the view exists,
 * so they can fill the list through updateStops.
 */
package app.ralrevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TripAdapter

/**
 * The train stops dialog (TrainLinesFragment, TrainActivity): a train's stops in order, as stop
 * rows. What fills it ([config], [listener]) runs once its view exists.
 */
class MessageDialog : DialogFragment() {
    @JvmField
    var config: (() -> Unit)? = null

    @JvmField
    var listener: (() -> Unit)? = null

    /**
     * Set in onCreateView, and calling updateStops before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stopList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            stopList = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // config runs before listener, and either one is skipped when it is null.
        config?.invoke()
        listener?.invoke()
    }

    fun updateStops(stops: List<*>) {
        // Each call builds a new adapter over the stops, replacing any earlier adapter.
        stopList.adapter = TripAdapter(requireContext(), 4).also { it.submitItems(stops) }
    }

    /**
     * Shows the dialog through DialogFragment.show.
     */
    fun d0(manager: FragmentManager, tag: String) = show(manager, tag)
}
