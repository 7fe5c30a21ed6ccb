/*
 * Binds an input form layout with a card, four TextInputLayouts and reset and calculate buttons,
 * whose ids fill slots 1 to 7 under a root LinearLayout in slot 0. It uses the three-argument
 * ViewsBaseBinding constructor, so firstView through fourthView stay null and each looked-up view
 * is held only in a local. Construction sets the dirty flag and requests a rebind, and
 * resetDirtyFlags clears it.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding extends ViewsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.itemCard, 1);
        viewIdMap.put(R.id.fromInput, 2);
        viewIdMap.put(R.id.toInput, 3);
        viewIdMap.put(R.id.userTypeCount, 4);
        viewIdMap.put(R.id.userTypeInput, 5);
        viewIdMap.put(R.id.resetButton, 6);
        viewIdMap.put(R.id.calculateButton, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public InputFormBinding(View view) {
        // 8 is slot 0 plus the seven ids in viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 8, viewIdMap));
    }

    private InputFormBinding(View view, Object[] objArr) {
        super(null, view, 0);
        MaterialButton materialButton = (MaterialButton) objArr[7];
        TextInputLayout textInputLayout = (TextInputLayout) objArr[2];
        MaterialCardView materialCardView = (MaterialCardView) objArr[1];
        MaterialButton materialButton2 = (MaterialButton) objArr[6];
        TextInputLayout textInputLayout2 = (TextInputLayout) objArr[3];
        TextInputLayout textInputLayout3 = (TextInputLayout) objArr[5];
        TextInputLayout textInputLayout4 = (TextInputLayout) objArr[4];
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 under the lock shared with hasPendingBindings and
        // resetDirtyFlags.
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
