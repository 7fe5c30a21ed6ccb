/*
 * Builds a CardBaseBinding from a layout whose root element is the card itself. It maps three
 * slots: the card at 0, metroIcon at 1 and lineNameText at 2. Construction ends with the dirty
 * flag at 1 and a rebind request.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding extends CardBaseBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public CardItemBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 3, viewIdMap));
  }

  private CardItemBinding(View root, Object[] bindings) {
    // Slot 0 is both the layout root and the card passed to the base class; its tag is then
    // cleared through the inherited cardView field.
    super(root,
        (MaterialCardView) bindings[0]);
    TextView text = (TextView) bindings[2];
    ImageView image = (ImageView) bindings[1];
    this.mDirtyFlags = -1L;
    cardView.setTag(null);
    setRootTag(root);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.metroIcon, 1);
    viewIdMap.put(R.id.lineNameText, 2);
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
