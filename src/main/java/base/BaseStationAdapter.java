/*
 * Keeps its rows in one list and creates each holder by inflating the subclass's layout and
 * binding it through the generated binder map. Each submit replaces the whole list.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennero.cairometro.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

import recycler.PolicyEngine;

/**
 * A list of one row layout (getLayoutId) bound through its data-binding class; the items are
 * replaced as a whole.
 */
public abstract class BaseStationAdapter extends RecyclerView.Adapter<PolicyEngine> {

    public final ArrayList items = new ArrayList();
    private final LayoutInflater inflater;

    public BaseStationAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public abstract int getLayoutId();

    @Override
    public PolicyEngine onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, whatever viewType is.
        int layoutId = getLayoutId();
        // Inflated against the parent to get its layout params, but not attached, because
        // RecyclerView attaches it.
        View view = inflater.inflate(layoutId, parent, false);
        return new BindingViewHolder(new DataBinderMapperImpl().getDataBinder(view, layoutId));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void submitItems(List list) {
        // The clear comes first, so items itself must not be passed in, and a null argument leaves
        // the list empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Redraws every row, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    /**
     * submitList, setItems and updateList all just call submitItems.
     */
    public void submitList(List list) {
        submitItems(list);
    }

    public void setItems(List list) {
        submitItems(list);
    }

    public void updateList(List list) {
        submitItems(list);
    }
}
