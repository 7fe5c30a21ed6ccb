/*
 * Abstract base that keeps two texts, a RecyclerView and a fourth text view of a recycler header
 * as final fields, set once from a subclass's constructor call.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends binder.ViewDataBinding {
  public final TextView primaryText;
  public final TextView secondaryText;
  public final RecyclerView itemList;
  public final TextView emptyText;

  /**
   * The three TextView parameters are told apart only by their position.
   */
  public RecyclerHeaderBinding(View root, TextView primaryText, TextView secondaryText,
      RecyclerView itemList, TextView emptyText) {
    super(null, root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }
}
