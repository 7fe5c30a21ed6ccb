/*
 * Binds a result item layout in which a card, an icon and six text views registered under ids such
 * as fromText, ticketPrice and totalPrice fill slots 1 to 8, with the root LinearLayout in slot 0.
 * Only the card from slot 1 is passed to CardBaseBinding, and the rest are cast into locals.
 * Construction sets the dirty flag and requests a rebind, and resetDirtyFlags clears it.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding extends CardBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.itemCard, 1);
        viewIdMap.put(R.id.resultIcon, 2);
        viewIdMap.put(R.id.fromText, 3);
        viewIdMap.put(R.id.userTypeText, 4);
        viewIdMap.put(R.id.ticketPrice, 5);
        viewIdMap.put(R.id.userTypePrice, 6);
        viewIdMap.put(R.id.stationsCount, 7);
        viewIdMap.put(R.id.totalPrice, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public CardTextBinding(View root) {
        // 9 is slot 0 plus the eight ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(root, 9, viewIdMap));
    }

    private CardTextBinding(View root, Object[] objArr) {
        // Unlike the bindings whose root is the card, cardView here is the nested itemCard from
        // slot 1, not the root.
        super(root, (MaterialCardView) objArr[1]);
        MaterialTextView materialTextView = (MaterialTextView) objArr[3];
        MaterialCardView materialCardView = (MaterialCardView) objArr[1];
        ImageView imageView = (ImageView) objArr[2];
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[7];
        MaterialTextView materialTextView3 = (MaterialTextView) objArr[5];
        MaterialTextView materialTextView4 = (MaterialTextView) objArr[8];
        MaterialTextView materialTextView5 = (MaterialTextView) objArr[6];
        MaterialTextView materialTextView6 = (MaterialTextView) objArr[4];
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so hasPendingBindings stays true until resetDirtyFlags
        // runs.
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
