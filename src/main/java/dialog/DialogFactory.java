/*
 * Creates a PopupDialog from the builder's context, sets its title or removes the title bar, sets
 * the content view and attaches the show listener. The dialog is returned without being shown, so
 * the caller decides when to call show.
 */
package dialog;

import android.view.View;
import android.view.Window;

import popup.PopupDialog;

/** Builds a dialog whose content is the given view; an empty title shows no title bar. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * title must be non-null, since isEmpty is called on it directly.
     */
    public static PopupDialog create(DialogBuilder builder, String title, DialogCallback callback, View content) {
        PopupDialog dialog = new PopupDialog(builder.context);
        if (title.isEmpty()) {
            // A window feature has to be requested before the content is set, which is why this
            // step comes before setContentView below.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            dialog.setTitle(title);
        }
        dialog.setContentView(content);
        // The callback runs on every later show of the returned dialog.
        dialog.setOnShowListener(callback);
        return dialog;
    }
}
