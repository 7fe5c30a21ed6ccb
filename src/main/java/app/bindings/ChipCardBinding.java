/*
 * Builds a ChipRowBinding from a station step layout with a ConstraintLayout root. It fills eight
 * slots, with the root at 0 and seven id-mapped views at 1 to 7. Six of these go to the base
 * class; the station card in slot 1 is only cast. Construction marks the binding dirty and
 * requests a rebind.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ChipCardBinding extends ChipRowBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public ChipCardBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 8, viewIdMap));
  }

  private ChipCardBinding(View root, Object[] bindings) {
    // Slots go to fields as follows: connectorLine 3 to contentView, lineNameText 6 to titleView,
    // lineType 5 to chipView, stationName 4 to detailView, stepDescription 7 to valueView and
    // typeIcon 2 to iconView. Slot 1 is the only id-mapped view left without a field.
    super(root,
        (View) bindings[3],
        (TextView) bindings[6],
        (Chip) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (ImageView) bindings[2]);
    MaterialCardView card = (MaterialCardView) bindings[1];
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    // Each index must stay below the eight slots requested in the constructor. The index chosen
    // for an id decides which cast in the constructor receives that view.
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
