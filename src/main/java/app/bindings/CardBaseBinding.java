/*
 * Abstract base holding a single MaterialCardView for card bindings.
 */
package app.bindings;

import android.view.View;

import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;

    public CardBaseBinding(View view, MaterialCardView materialCardView) {
        super(null, view, 0);
        this.cardView = materialCardView;
    }

    /**
     * Behaves like the two-argument constructor: the int is ignored and 0 is passed to the parent
     * either way.
     */
    public CardBaseBinding(View view, MaterialCardView materialCardView, int i) {
        super(null, view, 0);
        this.cardView = materialCardView;
    }
}
