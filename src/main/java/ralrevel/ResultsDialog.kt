package ralrevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RouteListAdapter

/**
 * The places found by a home search (RouteListAdapter mode 1); picking one hands it to [onPick]
 * (its nearest station) and closes the dialog. Results or a message may come before the view.
 */
class ResultsDialog(private val onPick: (Any) -> Any?) : DialogFragment(), listener.ItemClickListener {
    private var adapter: RouteListAdapter? = null
    private var messageView: TextView? = null
    private var results: List<*> = emptyList<Any>()
    private var message: String? = null

    /** The form the fragment manager recreates it with (rotation, process restore); the results and the pick's target are gone then. */
    constructor() : this({ null })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog has nothing to show and nowhere to hand a pick, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        adapter = RouteListAdapter(context, this, 1).also { it.setItems(results) }
        messageView = TextView(context).apply { text = message }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ResultsDialog.adapter
            })
        }
    }

    fun setData(results: List<*>) {
        this.results = results
        adapter?.setItems(results)
    }

    fun showStations(results: List<*>) = setData(results)

    fun showMessage(text: String) {
        message = text
        messageView?.text = text
    }

    fun d0(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun onItemClick(item: Any, view: View, position: Int) {
        onPick(item)
        dismiss()
    }
}
