/*
 * An AppCompatDialog adding nothing; the one-argument constructor uses the context's default
 * dialog theme.
 */
package popup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The dialog DialogFactory builds (R8-renamed AppCompat dialog). */
public class PopupDialog extends AppCompatDialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
