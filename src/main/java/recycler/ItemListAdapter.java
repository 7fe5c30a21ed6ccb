/*
 * Lays items and ad rows into one list; count and view type read AdManager.adLoadInProgress on
 * every call, and subclasses bind data to holders.
 */
package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.AdItemBaseBinding;
import app.bindings.CardFieldsBaseBinding;
import app.core.AdManager;

import com.rennero.cairometro.DataBinderMapperImpl;
import com.rennero.cairometro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of item rows (train_item_new, view type 0) with a native-ad slot (ad_item, view type 1)
 * after every adInterval items; without ads (AdManager.adLoadInProgress) the slots go away.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<PolicyEngine> {

    public static final int adInterval = 4;

    public final ArrayList items = new ArrayList();
    private final LayoutInflater inflater;

    public ItemListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // With adInterval 4, positions 4, 9 and 14 are ads (type 1) and the rest items (type 0);
        // while adLoadInProgress is true every position is type 0.
        return !AdManager.adLoadInProgress && position % (adInterval + 1) == adInterval ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        // One slot per full group of four items: 9 items give 9 + 2 = 11 rows, 3 items give 3.
        return AdManager.adLoadInProgress ? size : size + size / adInterval;
    }

    @Override
    public PolicyEngine onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == 0 ? R.layout.train_item_new : R.layout.ad_item;
        View view = inflater.inflate(layoutId, parent, false);
        // The binding comes back as Object and is cast by view type, so each layout must map to
        // its matching binding class.
        Object binding = new DataBinderMapperImpl().getDataBinder(view, layoutId);
        if (viewType == 0) {
            return new TrainViewHolder((CardFieldsBaseBinding) binding);
        }
        return new AdViewHolder((AdItemBaseBinding) binding);
    }

    public void submitList(List list) {
        // items keeps a copy, so the passed list can change freely afterwards; null empties it.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateItems(List list) {
        submitList(list);
    }
}
