/*
 * Makes the dialog window's background transparent each time the dialog shows, so only the content
 * view's own drawing appears. The kind passed to the constructor is kept but not read in onShow.
 */
package dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import popup.PopupDialog;

/**
 * Runs when a dialog built by DialogFactory shows: clears the window background so the layout's
 * own rounded card is what shows.
 */
public final class DialogCallback implements DialogInterface.OnShowListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The cast needs the shown dialog to be a PopupDialog. Any other DialogInterface throws a
        // ClassCastException.
        Window window = ((PopupDialog) dialog).getWindow();
        // getWindow can be null, and then nothing is changed.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
