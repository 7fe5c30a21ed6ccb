/*
 * Finds the NavController either from a view inside a navigation host or from an activity whose
 * layout holds R.id.nav_host_fragment. Both calls throw IllegalStateException when no controller
 * is found.
 */
package navigation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.rennero.cairometro.R;

/** androidx.navigation's Navigation under the name the click listeners use. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController fromView(View view) {
        return Navigation.findNavController(view);
    }

    /** The controller of the activity's nav host (MainActivity's R.id.nav_host_fragment). */
    public static NavController fromActivity(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }
}
