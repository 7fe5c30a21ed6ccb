/*
 * Builds a CardHeaderBinding from an inflated card header layout. It resolves the views through
 * viewIdMap into a five-slot array and hands three of them to the base class. It then clears the
 * root element's tag, sets the root tag, marks the binding dirty and requests a rebind.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardHeaderItemBinding extends CardHeaderBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public CardHeaderItemBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 5, viewIdMap));
  }

  private CardHeaderItemBinding(View root, Object[] bindings) {
    // Slot 3 (connectorLine) becomes separatorView, slot 1 (stationCard) becomes cardView and slot
    // 4 (stationName) becomes labelView. Slot 2 (typeIcon) has no base field and is only cast
    // here.
    super(root,
        (View) bindings[3],
        (MaterialCardView) bindings[1],
        (TextView) bindings[4]);
    ImageView image = (ImageView) bindings[2];
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.stationCard, 1);
    viewIdMap.put(R.id.typeIcon, 2);
    viewIdMap.put(R.id.connectorLine, 3);
    viewIdMap.put(R.id.stationName, 4);
  }

  @Override
  public final void resetDirtyFlags() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any non-zero value counts as pending, including the 1 the constructor leaves, until
    // resetDirtyFlags sets the flag back to 0.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}
