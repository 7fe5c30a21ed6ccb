/*
 * Binds an expandable card whose root is the MaterialCardView in slot 0, while twelve ids, from a
 * wrapper card and icons to the price and validity texts, fill slots 1 to 12. Seven of those views
 * go to ButtonItemBaseBinding as fields; the icons, the wrapper card and two labels stay in
 * locals. The constructor sets the dirty flag to 1 and requests a rebind, and resetDirtyFlags
 * clears it so hasPendingBindings returns false.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class DetailCardBinding extends ButtonItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.wrapperLayout, 1);
        viewIdMap.put(R.id.collapseIcon, 2);
        viewIdMap.put(R.id.titleText, 3);
        viewIdMap.put(R.id.detailTitle, 4);
        viewIdMap.put(R.id.arrowButton, 5);
        viewIdMap.put(R.id.expandableLayout, 6);
        viewIdMap.put(R.id.planIcon, 7);
        viewIdMap.put(R.id.validityLabel, 8);
        viewIdMap.put(R.id.validityText, 9);
        viewIdMap.put(R.id.logoIcon, 10);
        viewIdMap.put(R.id.priceLabel, 11);
        viewIdMap.put(R.id.priceValue, 12);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public DetailCardBinding(View root) {
        // 13 is slot 0 for the root card plus the twelve ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(root, 13, viewIdMap));
    }

    private DetailCardBinding(View root, Object[] objArr) {
        // The button is arrowButton from slot 5, the title is detailTitle from slot 4 and the
        // container is expandableLayout from slot 6. The card passed up is the root from slot 0,
        // not wrapperLayout in slot 1.
        super(root, (Button) objArr[5], (MaterialCardView) objArr[0], (TextView) objArr[4], (ConstraintLayout) objArr[6], (TextView) objArr[12], (TextView) objArr[3], (TextView) objArr[9]);
        Button button = (Button) objArr[5];
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        ImageView imageView = (ImageView) objArr[2];
        TextView textView = (TextView) objArr[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        ImageView imageView2 = (ImageView) objArr[10];
        ImageView imageView3 = (ImageView) objArr[7];
        TextView textView2 = (TextView) objArr[11];
        TextView textView3 = (TextView) objArr[12];
        TextView textView4 = (TextView) objArr[3];
        TextView textView5 = (TextView) objArr[9];
        TextView textView6 = (TextView) objArr[8];
        MaterialCardView materialCardView2 = (MaterialCardView) objArr[1];
        // The labels come in as first from slot 12, second from slot 3 and third from slot 9.
        // cardView is the root, so this clears the root tag before setRootTag.
        this.cardView.setTag(null);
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
