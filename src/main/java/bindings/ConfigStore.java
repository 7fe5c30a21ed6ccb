/*
 * Holds one inflated layout's views as public final fields, all set once by the constructor and
 * never changed. The int variant travels with them so that code shared by several layouts can tell
 * which one it got.
 */
package bindings;

import android.view.View;

/**
 * View binding shared by several layouts; variant says which one it holds (7:
 * activity_metro_subscriptions: back button, header image, list and state layout in a
 * ConstraintLayout root that is also the container).
 */
public final class ConfigStore {
    public final View root;
    public final View backBtn;
    public final View container;
    public final View headerImage;
    public final View recyclerView;
    public final View stateLayout;
    public final int variant;

    /**
     * Takes the views in field order, and none is checked for null here.
     */
    public ConfigStore(View root, View backBtn, View container, View headerImage, View recyclerView,
            View stateLayout, int variant) {
        this.root = root;
        this.backBtn = backBtn;
        this.container = container;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.variant = variant;
    }
}
