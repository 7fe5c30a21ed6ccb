/*
 * Abstract base that keeps three views of a card header layout as final fields; a concrete
 * subclass looks the views up and passes them in, and this class only stores them.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardHeaderBinding extends binder.ViewDataBinding {
  public final View separatorView;
  public final MaterialCardView cardView;
  public final TextView labelView;

  public CardHeaderBinding(View root, View separatorView, MaterialCardView cardView,
      TextView labelView) {
    super(null, root, 0);
    this.separatorView = separatorView;
    this.cardView = cardView;
    this.labelView = labelView;
  }
}
