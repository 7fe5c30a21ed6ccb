/*
 * Replaces the view's padding with the system bars' insets on every inset pass, discarding any
 * padding set earlier. It returns the insets unconsumed, so child views still receive them.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads the view by the system bars' insets, so an edge-to-edge screen's content stays clear of them. */
public final class RootInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
