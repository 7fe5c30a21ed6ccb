/*
 * Routes a click on a row's button to one of three handlers chosen by kind. It passes the item
 * captured when the listener was made, rather than reading the row's current position.
 */
package click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RouteListAdapter;
import app.adapter.TrainListAdapter;

import app.di.ActionInvoker;
import app.metro.ui.ItemClickDispatcher;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment;
import listener.ItemClickListener;

/**
 * Clicks on a row's own button: kind 2 deletes a saved road (MyRoadsFragment's list), kind 5 picks
 * a subscription offer and kind 6 a train; the pick goes to the adapter's item listener.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object adapter;
    public final int kind;
    public final Object item;

    public ActionClickListener(Object adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // The adapter must be a RouteListAdapter whose payload is an ItemClickDispatcher
            // targeting MyRoadsFragment; otherwise these casts throw ClassCastException.
            case 2: {
                ItemClickDispatcher dispatcher = (ItemClickDispatcher) ((RouteListAdapter) adapter).payload;
                new ActionInvoker((MyRoadsFragment) dispatcher.target, 1, item).invoke(item);
                break;
            }
            // Reports RecyclerView.NO_POSITION because the item is handed over directly and no
            // position is known here.
            case 5:
                ((ItemClickListener) ((RouteListAdapter) adapter).payload).onItemClick(item, view, RecyclerView.NO_POSITION);
                break;
            // Any kind other than 2 and 5, including 6, treats the adapter as a TrainListAdapter.
            default:
                ((TrainListAdapter) adapter).listener.onItemClick(item, view, RecyclerView.NO_POSITION);
                break;
        }
    }
}
