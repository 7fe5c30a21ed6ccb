/*
 * Abstract base storing a card, two LinearLayouts each paired with a TextView, and a
 * MaterialTextView as final fields for a subclass binding.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LinearItemBaseBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final LinearLayout leftContainer;
    public final TextView leftLabel;
    public final LinearLayout rightContainer;
    public final TextView rightLabel;
    public final MaterialTextView valueView;

    /**
     * Arguments come in pairs: the first LinearLayout and TextView become leftContainer and
     * leftLabel, the second pair becomes rightContainer and rightLabel, and the MaterialTextView
     * becomes valueView. Swapping the pairs would still compile.
     */
    public LinearItemBaseBinding(View view, MaterialCardView materialCardView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, MaterialTextView materialTextView) {
        super(null, view, 0);
        this.cardView = materialCardView;
        this.leftContainer = linearLayout;
        this.leftLabel = textView;
        this.rightContainer = linearLayout2;
        this.rightLabel = textView2;
        this.valueView = materialTextView;
    }
}
