/*
 * Abstract base that stores a MaterialCardView, a MaterialButton and eight text views as final
 * fields for a card binding subclass.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardFieldsBaseBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final MaterialButton actionButton;
    public final MaterialTextView noteView;
    public final TextView headerView;
    public final TextView subheaderView;
    public final TextView dateView;
    public final TextView detailView;
    public final TextView titleView;
    public final TextView ratingView;
    public final MaterialTextView tagView;

    /**
     * Parameter order differs from field order. The three TextViews after the card become header,
     * subheader and detail, then come the button, then title and date, then the first
     * MaterialTextView as tagView, the last TextView as ratingView and the second MaterialTextView
     * as noteView. Callers must keep this order, since swapped arguments of the same type still
     * compile.
     */
    public CardFieldsBaseBinding(View view, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, MaterialButton materialButton, TextView textView4, TextView textView5, MaterialTextView materialTextView, TextView textView6, MaterialTextView materialTextView2) {
        super(null, view, 0);
        this.cardView = materialCardView;
        this.headerView = textView;
        this.subheaderView = textView2;
        this.detailView = textView3;
        this.actionButton = materialButton;
        this.titleView = textView4;
        this.dateView = textView5;
        this.tagView = materialTextView;
        this.ratingView = textView6;
        this.noteView = materialTextView2;
    }
}
