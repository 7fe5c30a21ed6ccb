/*
 * Abstract base that holds a header text and a RecyclerView as final fields, which a subclass
 * resolves from its layout and passes to the constructor once.
 */
package app.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextRecyclerBinding extends binder.ViewDataBinding {
  public final MaterialTextView headerText;
  public final RecyclerView recyclerList;

  public TextRecyclerBinding(View root, MaterialTextView headerText, RecyclerView recyclerList) {
    super(null, root, 0);
    this.headerText = headerText;
    this.recyclerList = recyclerList;
  }
}
