/*
 * Binds a card layout with a remove icon, a top layout, a back icon, a title and a description,
 * whose ids fill slots 1 to 5, with the root MaterialCardView in slot 0. Four of these views go to
 * TextItemBaseBinding, while the back icon in slot 3 is only cast into a local. The constructor
 * flags the binding dirty and requests a rebind, and resetDirtyFlags clears the flag.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextCardBinding extends TextItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.removeIcon, 1);
        viewIdMap.put(R.id.topLayout, 2);
        viewIdMap.put(R.id.backBtn, 3);
        viewIdMap.put(R.id.titleText, 4);
        viewIdMap.put(R.id.descriptionText, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ImageTextCardBinding(View root) {
        // 6 is slot 0 plus the five ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(root, 6, viewIdMap));
    }

    private ImageTextCardBinding(View root, Object[] objArr) {
        // textView is the description from slot 5, imageView the remove icon from slot 1,
        // labelView the title from slot 4 and container the RelativeLayout from slot 2.
        super(root, (MaterialTextView) objArr[5], (ImageView) objArr[1], (TextView) objArr[4], (RelativeLayout) objArr[2]);
        ImageView imageView = (ImageView) objArr[3];
        MaterialTextView materialTextView = (MaterialTextView) objArr[5];
        ImageView imageView2 = (ImageView) objArr[1];
        TextView textView = (TextView) objArr[4];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[2];
        ((MaterialCardView) objArr[0]).setTag(null);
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
