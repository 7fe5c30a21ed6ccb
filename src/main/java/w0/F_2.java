/*
 * A NavDestination built from a navigator name, adding nothing.
 */
package w0;

import androidx.navigation.NavDestination;

/** navigation's NavDestination under its R8 name. */
public class F_2 extends NavDestination {
    public F_2(String navigatorName) {
        super(navigatorName);
    }
}
