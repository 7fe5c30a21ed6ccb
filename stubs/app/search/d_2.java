package app.search;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for material's private clear-text end-icon delegate under its renamed name (the members
 * app.search.FocusDispatcher kind 0 calls): u says whether the clear icon should show (field
 * focused and not empty), t shows or hides it.
 */
public class d_2 {
    public final TextInputLayout layout;

    public d_2(TextInputLayout layout) {
        this.layout = layout;
    }

    public boolean u() {
        return layout.getEditText() != null && layout.getEditText().hasFocus()
                && layout.getEditText().length() > 0;
    }

    public void t(boolean visible) {
        layout.setEndIconVisible(visible);
    }
}
