/*
 * Binds an expanded card whose root is the MaterialCardView in slot 0. Thirteen ids covering start
 * and end layouts, rail icons, dates, an expected time, train id, type, stop count and a search
 * button fill slots 1 to 13. Nine of these views, plus the card, go to CardFieldsBaseBinding,
 * while the two LinearLayouts and two icons stay in locals. The constructor sets the dirty flag to
 * 1 and requests a rebind, and resetDirtyFlags stores 0 so hasPendingBindings returns false.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExpandedCardBinding extends CardFieldsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.startAtLayout, 1);
        viewIdMap.put(R.id.railIcon, 2);
        viewIdMap.put(R.id.startText, 3);
        viewIdMap.put(R.id.startAtDate, 4);
        viewIdMap.put(R.id.trainId, 5);
        viewIdMap.put(R.id.expectedTime, 6);
        viewIdMap.put(R.id.endAtLayout, 7);
        viewIdMap.put(R.id.railIcon2, 8);
        viewIdMap.put(R.id.endText, 9);
        viewIdMap.put(R.id.endAtDate, 10);
        viewIdMap.put(R.id.trainType, 11);
        viewIdMap.put(R.id.searchButton, 12);
        viewIdMap.put(R.id.stopsCount, 13);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ExpandedCardBinding(View root) {
        // 14 is slot 0 for the root card plus the thirteen ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(root, 14, viewIdMap));
    }

    private ExpandedCardBinding(View root, Object[] objArr) {
        // By id, the header is endAtDate, the subheader endText, the detail expectedTime, the
        // title startAtDate, the date startText, the tag stopsCount, the rating trainId and the
        // note trainType.
        super(root, (MaterialCardView) objArr[0], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[6], (MaterialButton) objArr[12], (TextView) objArr[4], (TextView) objArr[3], (MaterialTextView) objArr[13], (TextView) objArr[5], (MaterialTextView) objArr[11]);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        TextView textView = (TextView) objArr[10];
        LinearLayout linearLayout = (LinearLayout) objArr[7];
        TextView textView2 = (TextView) objArr[9];
        TextView textView3 = (TextView) objArr[6];
        ImageView imageView = (ImageView) objArr[2];
        ImageView imageView2 = (ImageView) objArr[8];
        MaterialButton materialButton = (MaterialButton) objArr[12];
        TextView textView4 = (TextView) objArr[4];
        LinearLayout linearLayout2 = (LinearLayout) objArr[1];
        // In order: header from slot 10, subheader from 9, detail from 6, button from 12, title
        // from 4, date from 3, tag from 13, rating from 5, note from 11.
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
