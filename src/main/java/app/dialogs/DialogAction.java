/*
 * Dismisses, on click, the dialog it receives, whichever button fired it, so one instance can
 * serve any button.
 */
package app.dialogs;

import android.content.DialogInterface;

/** A dialog button that closes the dialog. */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
