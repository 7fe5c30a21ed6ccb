/*
 * Finds the NavController of the activity's nav host once and reuses it for every navigation.
 */
package W5;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.rennero.cairometro.R;

/**
 * androidx.navigation's controller lookup under its renamed names: p finds the NavController of
 * the activity's nav host (R.id.nav_host_fragment), k is navigate(NavDirections).
 */
public final class u_2 {
    private final NavController controller;

    private u_2(NavController controller) {
        this.controller = controller;
    }

    public static u_2 p(Activity activity) {
        // findNavController throws IllegalStateException when the view is missing or has no
        // controller, so p must run after the content view holds nav_host_fragment.
        return new u_2(Navigation.findNavController(activity, R.id.nav_host_fragment));
    }

    public void k(NavDirections directions) {
        controller.navigate(directions);
    }
}
