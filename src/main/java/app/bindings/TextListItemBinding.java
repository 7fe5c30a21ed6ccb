/*
 * Builds a ViewsBaseBinding from a list item layout whose root is a LinearLayout. It fills eight
 * slots from viewIdMap, with the root at 0, and passes four views to the base class; fromInput,
 * itemCard and lineName are cast into locals only. Construction ends the same way as the other
 * bindings: the flag is set to 1 and a rebind is requested, and hasPendingBindings stays true
 * until resetDirtyFlags.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TextListItemBinding extends ViewsBaseBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public TextListItemBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 8, viewIdMap));
  }

  private TextListItemBinding(View root, Object[] bindings) {
    // Two ImageViews are passed back to back, chevronIcon (4) and then headerIcon (2), so swapping
    // them would still compile; sectionCard (1) and recyclerView (7) follow.
    super(root,
        (ImageView) bindings[4],
        (ImageView) bindings[2],
        (MaterialCardView) bindings[1],
        (RecyclerView) bindings[7]);
    // fromInput is cast to MaterialTextView, so the layout must declare that view with a
    // MaterialTextView type.
    MaterialTextView text = (MaterialTextView) bindings[6];
    MaterialCardView card = (MaterialCardView) bindings[5];
    MaterialTextView secondText = (MaterialTextView) bindings[3];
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
    viewIdMap.put(R.id.headerIcon, 2);
    viewIdMap.put(R.id.lineName, 3);
    viewIdMap.put(R.id.chevronIcon, 4);
    viewIdMap.put(R.id.itemCard, 5);
    viewIdMap.put(R.id.fromInput, 6);
    viewIdMap.put(R.id.recyclerView, 7);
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
