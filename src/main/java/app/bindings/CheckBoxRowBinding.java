/*
 * Abstract base that stores a message text and two plain views of a check-box row; subclasses look
 * the views up, and the constructor only assigns them.
 */
package app.bindings;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class CheckBoxRowBinding extends binder.ViewDataBinding {
  public final MaterialTextView messageView;
  public final View dividerView;
  public final View accentView;

  public CheckBoxRowBinding(View root, MaterialTextView messageView, View dividerView,
      View accentView) {
    super(null, root, 0);
    this.messageView = messageView;
    this.dividerView = dividerView;
    this.accentView = accentView;
  }
}
