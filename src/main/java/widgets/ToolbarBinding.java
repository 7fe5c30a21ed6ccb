/*
 * Holds the toolbar include's root view, an int kind and the toolbar, all set once in the
 * constructor.
 */
package widgets;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the shared toolbar include: its root and the toolbar itself. */
public final class ToolbarBinding {
    public final View root;
    public final int kind;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(View root, int kind, MaterialToolbar toolbar) {
        this.root = root;
        this.kind = kind;
        this.toolbar = toolbar;
    }
}
