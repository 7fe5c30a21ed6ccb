/*
 * findController returns Navigation.findNavController for the view, which searches the view and
 * its parents and throws IllegalStateException when none has a NavController.
 */
package runtime.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** androidx.navigation's Navigation under the name the click listeners use. */
public final class NavigationUtil {
    private NavigationUtil() {
    }

    public static NavController findController(View view) {
        return Navigation.findNavController(view);
    }
}
