/*
 * Binds a card layout with a line name, a path title block, a station text and two line views,
 * whose ids fill slots 1 to 6 under a root LinearLayout in slot 0. Only the top and bottom line
 * views are passed on to DualViewBinding, while the card, texts and title layout are cast into
 * locals. The constructor sets the dirty flag and requests a rebind, and resetDirtyFlags clears
 * it.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class TripCardBinding extends DualViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.lineNameText, 2);
        viewIdMap.put(R.id.pathTitle, 3);
        viewIdMap.put(R.id.viewLineTop, 4);
        viewIdMap.put(R.id.pathStation, 5);
        viewIdMap.put(R.id.viewLineBottom, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public TripCardBinding(View it) {
        // 7 is slot 0 plus the six ids in viewIdMap.
        this(it, ViewDataBinding.mapBindings(it, 7, viewIdMap));
    }

    private TripCardBinding(View it, Object[] objArr) {
        super(it, (View) objArr[4], (View) objArr[6]);
        MaterialCardView materialCardView = (MaterialCardView) objArr[1];
        TextView textView = (TextView) objArr[2];
        TextView textView2 = (TextView) objArr[5];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[3];
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(it);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void resetDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
