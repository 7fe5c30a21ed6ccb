/*
 * Builds a RecyclerHeaderBinding from a panel layout with a LinearLayout root. It resolves eight
 * slots through viewIdMap: the root at 0 and seven id-mapped views at 1 to 7. Four views go to the
 * base class; two cards and a wrapper RelativeLayout are cast into locals only. It ends by
 * clearing the root tag, setting the root tag, setting the dirty flag to 1 and requesting a
 * rebind.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class RecyclerPanelBinding extends RecyclerHeaderBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public RecyclerPanelBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 8, viewIdMap));
  }

  private RecyclerPanelBinding(View root, Object[] bindings) {
    // pathTitle (7) becomes primaryText, routeInfo (5) secondaryText, recyclerView (6) itemList
    // and zoneNumber (4) emptyText.
    super(root,
        (TextView) bindings[7],
        (TextView) bindings[5],
        (RecyclerView) bindings[6],
        (TextView) bindings[4]);
    MaterialCardView card = (MaterialCardView) bindings[1];
    MaterialCardView secondCard = (MaterialCardView) bindings[3];
    RelativeLayout layout = (RelativeLayout) bindings[2];
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.cardView, 1);
    viewIdMap.put(R.id.wrapperLayout, 2);
    // stationCard sits at index 3 here but at 1 in the station layouts, so each index belongs to
    // its own class's map and can't be copied between them.
    viewIdMap.put(R.id.stationCard, 3);
    viewIdMap.put(R.id.zoneNumber, 4);
    viewIdMap.put(R.id.routeInfo, 5);
    viewIdMap.put(R.id.recyclerView, 6);
    viewIdMap.put(R.id.pathTitle, 7);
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
