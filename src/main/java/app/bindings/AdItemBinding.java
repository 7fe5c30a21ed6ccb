/*
 * Binds an ad row layout: the view under R.id.nativeAdView is looked up into slot 1 and handed to
 * the parent as both adView and cardView, while a long flag records whether a rebind is still
 * pending.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import binder.ViewDataBinding;

import com.rennero.cairometro.ads.TemplateView;

public final class AdItemBinding extends AdItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, but the constructor stores 1, so a new binding reports pending bindings until
     * resetDirtyFlags stores 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.nativeAdView, 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public AdItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, viewIdMap));
    }

    private AdItemBinding(View view, Object[] objArr) {
        super(view, (TemplateView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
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
