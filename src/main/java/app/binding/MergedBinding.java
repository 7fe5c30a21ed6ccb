/*
 * Holds a layout's root and list views plus a variant number, keeping the root and the list from
 * the views it is given.
 */
package app.binding;

import android.view.View;

/**
 * View binding of the subscription screen (variant 19): the root and the plan list that
 * SubscriptionPriceFragment reads back.
 */
public final class MergedBinding {
    /**
     * Typed as Object, so readers must cast root and recyclerView to the view type they expect.
     */
    public final Object root;
    public final Object recyclerView;
    public final int variant;

    public MergedBinding(View root, View backButton, View card, View recyclerView, View firstText, View headerLayout, View secondText, int variant) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }
}
