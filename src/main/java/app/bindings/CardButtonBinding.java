/*
 * Binds a card with a title, a description and a search button. The mapped views fill slots 1 to
 * 3, slot 0 is the card itself, and all four go to CardItemBaseBinding. A dirty flag set in the
 * constructor keeps hasPendingBindings true until resetDirtyFlags runs.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardButtonBinding extends CardItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.descriptionText, 2);
        viewIdMap.put(R.id.searchBtn, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public CardButtonBinding(View view) {
        // 4 is slot 0 plus the three ids in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    private CardButtonBinding(View view, Object[] objArr) {
        super(view, (MaterialCardView) objArr[0], (MaterialTextView) objArr[2], (MaterialButton) objArr[3], (MaterialTextView) objArr[1]);
        // Slot 2 becomes titleView and slot 1 becomes subtitleView, so the order differs from the
        // map.
        // cardView is the root here, so this clears the root tag before setRootTag.
        this.cardView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 under the lock used by hasPendingBindings and
        // resetDirtyFlags, so the binding reports pending work until the first reset.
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
