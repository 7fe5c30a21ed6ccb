/*
 * Extends MaterialAlertDialogBuilder with a public context field.
 */
package app.dialogs;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** A material alert-dialog builder that keeps its themed context in a field. */
public final class DialogBuilder extends MaterialAlertDialogBuilder {
    public final Context context;

    public DialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
        // getContext returns the context wrapped with the dialog theme, not the one passed in, so
        // views inflated from this field take the dialog's theme.
        this.context = getContext();
    }
}
