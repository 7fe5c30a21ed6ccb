/*
 * Row binding that receives its card, containers and labels as constructor arguments and passes
 * them straight to LinearItemBaseBinding, without a slot lookup.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LinearItemBinding extends LinearItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Has no initializer and no constructor assignment, so it starts at 0 and hasPendingBindings
     * returns false from construction on; within this class only resetDirtyFlags writes it.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.trainId, 1);
        viewIdMap.put(R.id.startAt, 2);
        viewIdMap.put(R.id.startText, 3);
        viewIdMap.put(R.id.endAt, 4);
        viewIdMap.put(R.id.endText, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Does only the parent assignment: no tag is cleared, setRootTag is not called and no rebind
     * is requested.
     */
    public LinearItemBinding(View view, MaterialCardView materialCardView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, MaterialTextView materialTextView) {
        super(view, materialCardView, linearLayout, textView, linearLayout2, textView2, materialTextView);
    }

    @Override
    public final void resetDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
