/*
 * Binds a card layout whose six view ids map to slots 1 to 6, with the root ConstraintLayout in
 * slot 0, and passes the button and four text views up to ButtonTextBaseBinding. Construction
 * marks the binding dirty and asks for a rebind; resetDirtyFlags clears the mark so
 * hasPendingBindings turns false.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ButtonLabelBinding extends ButtonTextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardPlan, 1);
        viewIdMap.put(R.id.valueName, 2);
        viewIdMap.put(R.id.valueSave, 3);
        viewIdMap.put(R.id.valuePrice, 4);
        viewIdMap.put(R.id.valuePeriod, 5);
        viewIdMap.put(R.id.buyButton, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ButtonLabelBinding(View root) {
        // The 7 matches slot 0 plus the six ids put in viewIdMap.
        this(root, ViewDataBinding.mapBindings(root, 7, viewIdMap));
    }

    private ButtonLabelBinding(View root, Object[] objArr) {
        // The slots do not follow the map order: firstText gets slot 3 (valueSave), secondText
        // slot 4 (valuePrice), thirdText slot 2 (valueName) and fourthText slot 5 (valuePeriod),
        // while the card in slot 1 is not passed up.
        super(root, (MaterialButton) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[5]);
        MaterialButton materialButton = (MaterialButton) objArr[6];
        MaterialCardView materialCardView = (MaterialCardView) objArr[1];
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[4];
        TextView textView3 = (TextView) objArr[2];
        TextView textView4 = (TextView) objArr[5];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(root);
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
