/*
 * Routes a view's window-inset callbacks to the listener. A new listener replaces the previous
 * one, and null removes it.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** androidx.core ViewCompat's insets listener under its renamed name. */
public final class InsetsCompat {
    private InsetsCompat() {}

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
