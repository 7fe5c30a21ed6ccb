/*
 * Builds a TextRecyclerBinding from a small section layout with four slots: the LinearLayout root
 * at 0, then sectionCard, lineName and recyclerView at 1 to 3. lineName and recyclerView go to the
 * base class, and the card is only cast. Construction marks the binding dirty and requests a
 * rebind, so hasPendingBindings stays true until resetDirtyFlags sets the flag to 0.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TextRecyclerItemBinding extends TextRecyclerBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public TextRecyclerItemBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 4, viewIdMap));
  }

  private TextRecyclerItemBinding(View root, Object[] bindings) {
    super(root,
        (MaterialTextView) bindings[2],
        (RecyclerView) bindings[3]);
    MaterialCardView card = (MaterialCardView) bindings[1];
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.sectionCard, 1);
    viewIdMap.put(R.id.lineName, 2);
    viewIdMap.put(R.id.recyclerView, 3);
  }

  @Override
  public final void resetDirtyFlags() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}
