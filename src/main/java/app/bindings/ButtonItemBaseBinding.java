/*
 * Abstract base that holds final references to a button, a Material card, a title, a
 * ConstraintLayout container and three text labels, which subclasses pass in from the views they
 * look up.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ButtonItemBaseBinding extends ViewDataBinding {

    public final Button actionButton;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final TextView titleView;
    public final ConstraintLayout container;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView firstLabel;

    /**
     * Passes null, the root and 0 to ViewDataBinding; the last three TextViews go to firstLabel,
     * secondLabel and thirdLabel in that order, whatever order the fields are declared in.
     */
    public ButtonItemBaseBinding(View view, Button button, MaterialCardView materialCardView, TextView textView, ConstraintLayout constraintLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(null, view, 0);
        this.actionButton = button;
        this.cardView = materialCardView;
        this.titleView = textView;
        this.container = constraintLayout;
        this.firstLabel = firstTextView;
        this.secondLabel = secondTextView;
        this.thirdLabel = thirdTextView;
    }
}
