/*
 * One click listener class serves three kinds of TripAdapter rows, and the kind decides how target
 * is read. Kind 1 opens or closes a section's station list in place. Kinds 3 and 4 pass a
 * ButtonItemBaseBinding to TripAdapter.toggleDetails, taking it directly or from a holder's
 * binding.
 */
package listeners;

import android.view.View;

import app.adapter.TripAdapter;
import app.bindings.ButtonItemBaseBinding;
import app.bindings.ListSectionBinding;

import base.BindingViewHolder;

/**
 * Clicks on TripAdapter rows: kind 1 opens or closes a route section's station list, kind 3 (the
 * plan's button, given its binding) and kind 4 (the plan's row, given its holder) open or close a
 * subscription plan's details.
 */
public final class AdapterClickListener implements View.OnClickListener {

    public final TripAdapter adapter;
    public final int kind;
    public final Object target;

    public AdapterClickListener(TripAdapter adapter, int kind, Object target) {
        this.adapter = adapter;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                ListSectionBinding binding = (ListSectionBinding) ((BindingViewHolder) target).binding;
                // Visibility is the open state: a visible list is hidden and its icon reset to 0
                // degrees, while a hidden list is shown and its icon turned to 180.
                boolean open = binding.recyclerView.getVisibility() == View.VISIBLE;
                binding.recyclerView.setVisibility(open ? View.GONE : View.VISIBLE);
                binding.actionIcon.setRotation(open ? 0f : 180f);
                break;
            }
            case 3:
                TripAdapter.toggleDetails((ButtonItemBaseBinding) target);
                break;
            // Every kind other than 1 and 3, not only 4, treats target as a BindingViewHolder.
            default:
                TripAdapter.toggleDetails((ButtonItemBaseBinding) ((BindingViewHolder) target).binding);
                break;
        }
    }
}
