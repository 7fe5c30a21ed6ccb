/*
 * Abstract base keeping a card, a title, an action button and a subtitle as final fields for
 * subclass bindings.
 */
package app.bindings;

import android.view.View;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final MaterialButton actionButton;
    public final MaterialTextView subtitleView;

    /**
     * Both MaterialTextView parameters share a type, so only their position tells them apart: the
     * first becomes titleView and the last becomes subtitleView.
     */
    public CardItemBaseBinding(View view, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialButton materialButton, MaterialTextView subtitleTextView) {
        super(null, view, 0);
        this.cardView = materialCardView;
        this.titleView = materialTextView;
        this.actionButton = materialButton;
        this.subtitleView = subtitleTextView;
    }
}
