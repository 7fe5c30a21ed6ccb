package binder;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.rennero.cairometro.R;

/**
 * Stands in for androidx.databinding.ViewDataBinding (the data-binding runtime, not served):
 * only the members the app's binding classes and DataBinderMapperImpl call. The app's bound rows
 * hold no variables, so a rebind runs at once instead of on the next frame.
 */
public abstract class ViewDataBinding {

    private final View root;

    /**
     * The binding component and local field count are ignored here; in androidx they give the
     * binding its component and the size of its observed local fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings and clears their dirty flags (executeBindings in the library). */
    public abstract void resetDirtyFlags();

    public void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            resetDirtyFlags();
        }
    }

    /** Keeps this binding on its root view, where the library looks it up again. */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /**
     * Slot 0 is the root; every view below it whose id is in viewsWithIds fills the slot the map
     * gives.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int index = child.getId() == View.NO_ID || viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index > 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }
}
