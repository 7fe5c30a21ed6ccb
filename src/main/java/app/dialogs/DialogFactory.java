/*
 * Puts a title, a content view and a negative button on a DialogBuilder and returns the created
 * dialog without showing it.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Builds a dialog with a title, a content view and a cancel button running the given action. */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static AlertDialog create(DialogBuilder builder, String title, DialogAction cancel, View content) {
        builder.setTitle(title);
        builder.setView(content);
        // The platform's own cancel string is used, so the system localizes the label.
        builder.setNegativeButton(android.R.string.cancel, cancel);
        return builder.create();
    }
}
