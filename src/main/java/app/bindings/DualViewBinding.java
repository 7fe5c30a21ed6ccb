/*
 * Abstract base that stores two plain views, passed in by a subclass together with the root.
 */
package app.bindings;

import android.view.View;

public abstract class DualViewBinding extends binder.ViewDataBinding {
  public final View leftView;
  public final View rightView;

  public DualViewBinding(View root, View leftView, View rightView) {
    super(null, root, 0);
    this.leftView = leftView;
    this.rightView = rightView;
  }
}
