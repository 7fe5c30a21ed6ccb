/*
 * Binds a card whose root is the MaterialCardView in slot 0, with views registered under ids such
 * as trainId, stopsCount, searchButton, startAt, startText and endText filling slots 1 to 7. Only
 * the card is kept in a field, through the three-argument CardBaseBinding constructor; the other
 * views are cast into locals. A dirty flag set to 1 on construction keeps hasPendingBindings true
 * until resetDirtyFlags stores 0.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardDetailBinding extends CardBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.trainId, 1);
        viewIdMap.put(R.id.stopsCount, 2);
        viewIdMap.put(R.id.trainType, 3);
        viewIdMap.put(R.id.searchButton, 4);
        viewIdMap.put(R.id.startAt, 5);
        viewIdMap.put(R.id.startText, 6);
        viewIdMap.put(R.id.endText, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public CardDetailBinding(View root) {
        // 8 is slot 0 for the root card plus the seven ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(root, 8, viewIdMap));
    }

    private CardDetailBinding(View root, Object[] objArr) {
        super(root, (MaterialCardView) objArr[0], 0);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        TextView textView = (TextView) objArr[7];
        MaterialButton materialButton = (MaterialButton) objArr[4];
        LinearLayout linearLayout = (LinearLayout) objArr[5];
        TextView textView2 = (TextView) objArr[6];
        MaterialTextView materialTextView = (MaterialTextView) objArr[2];
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[1];
        MaterialTextView materialTextView3 = (MaterialTextView) objArr[3];
        // This uses the three-argument parent constructor with 0 as the int.
        // cardView is the root, so this clears the root tag before setRootTag.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, under the lock shared with hasPendingBindings and
        // resetDirtyFlags, before requestRebind runs.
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
