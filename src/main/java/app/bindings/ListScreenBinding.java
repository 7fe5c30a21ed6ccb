/*
 * Builds a ListSectionBinding from a list screen layout with a ConstraintLayout root. It requests
 * twelve slots, with the root at 0 and eleven id-mapped views at 1 to 11. Eight views go to the
 * base class and the rest are cast into locals. Construction then clears the root tag, sets the
 * root tag and marks the binding dirty before requesting a rebind.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ListScreenBinding extends ListSectionBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public ListScreenBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 12, viewIdMap));
  }

  private ListScreenBinding(View root, Object[] bindings) {
    super(root,
        (ImageView) bindings[9],
        (View) bindings[3],
        (TextView) bindings[5],
        (RelativeLayout) bindings[6],
        (ImageView) bindings[8],
        (RecyclerView) bindings[11],
        (TextView) bindings[10],
        (ImageView) bindings[2]);
    TextView text = (TextView) bindings[7];
    MaterialCardView card = (MaterialCardView) bindings[1];
    LinearLayout layout = (LinearLayout) bindings[4];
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
    viewIdMap.put(R.id.upperLayout, 4);
    viewIdMap.put(R.id.lineName, 5);
    // Here lineType is cast to RelativeLayout, while the chip bindings cast the same id to Chip,
    // so the view behind an id depends on each layout.
    viewIdMap.put(R.id.lineType, 6);
    viewIdMap.put(R.id.searchButton, 7);
    viewIdMap.put(R.id.moreIcon, 8);
    viewIdMap.put(R.id.connectorEnd, 9);
    viewIdMap.put(R.id.stepDescription, 10);
    viewIdMap.put(R.id.recyclerView, 11);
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
