/*
 * Wraps a layout whose root view is itself the RecyclerView, so inflate casts the inflated view
 * and both fields hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennero.cairometro.R;

/** View binding of fragment_route (RouteFragment): the list is the root. */
public final class FragmentRouteBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    private FragmentRouteBinding(RecyclerView root) {
        this.root = root;
        // Same object as root, kept under the list's name for callers that expect recyclerView.
        this.recyclerView = root;
    }

    public RecyclerView getRoot() {
        return root;
    }

    public static FragmentRouteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs the inflated view to be a RecyclerView, or ClassCastException is thrown.
        // With attachToParent true, inflate returns parent, so the parent would have to be a
        // RecyclerView too.
        return new FragmentRouteBinding((RecyclerView) inflater.inflate(R.layout.fragment_route, parent, attachToParent));
    }
}
