/*
 * Holds the views of the main activity layout, all set once in the constructor. getRoot returns
 * rootView, while main is a separate field of the same type.
 */
package ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/** View binding of activity_main: the banner above the navigation host. */
public final class MainActivityBinding {
    public final ConstraintLayout rootView;
    public final View adView;
    public final ConstraintLayout main;
    public final FragmentContainerView navHostFragment;

    public MainActivityBinding(ConstraintLayout rootView, View adView, ConstraintLayout main,
            FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.adView = adView;
        this.main = main;
        this.navHostFragment = navHostFragment;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
