package app.search;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for material's private dropdown-menu end-icon delegate under its renamed name (the
 * members app.search.FocusDispatcher kind 1 calls): l is whether the field has focus, m whether
 * the popup was dismissed since, q refreshes the icon, t sets the icon's checked (open) state.
 */
public class k_2 {
    public final TextInputLayout layout;
    public boolean l;
    public boolean m;

    public k_2(TextInputLayout layout) {
        this.layout = layout;
    }

    public void q() {
        layout.setEndIconActivated(l);
    }

    public void t(boolean checked) {
        layout.setEndIconCheckable(true);
        layout.refreshEndIconDrawableState();
        layout.setEndIconActivated(checked);
    }
}
