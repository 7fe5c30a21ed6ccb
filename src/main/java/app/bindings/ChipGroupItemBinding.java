/*
 * Builds a ViewsBaseBinding from a layout with the same seven ids as the chip card binding, but
 * with a MaterialCardView as its root element. It fills eight slots and passes four views to the
 * base class; lineNameText, stationCard and stationName are cast into locals only. Construction
 * ends with the dirty flag at 1 and a rebind request.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ChipGroupItemBinding extends ViewsBaseBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public ChipGroupItemBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 8, viewIdMap));
  }

  private ChipGroupItemBinding(View root, Object[] bindings) {
    // Passes connectorLine (3), lineType (5), stepDescription (7) and typeIcon (2) in the order
    // the base constructor takes them. A view of another type under one of these ids fails here
    // with a ClassCastException.
    super(root,
        (View) bindings[3],
        (Chip) bindings[5],
        (TextView) bindings[7],
        (ImageView) bindings[2]);
    TextView text = (TextView) bindings[6];
    MaterialCardView card = (MaterialCardView) bindings[1];
    TextView secondText = (TextView) bindings[4];
    this.mDirtyFlags = -1L;
    ((MaterialCardView) bindings[0]).setTag(null);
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
    viewIdMap.put(R.id.lineType, 5);
    viewIdMap.put(R.id.lineNameText, 6);
    viewIdMap.put(R.id.stepDescription, 7);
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
