/*
 * Builds the library's back stack entry once, in the constructor, from the context, destination,
 * arguments, lifecycle state, view model, id and saved state; entry keeps it.
 */
package w0;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

/** navigation's NavBackStackEntry under its R8 name: entry is the library's entry it builds. */
public final class n_2 {
    public final NavBackStackEntry entry;

    public n_2(Context context, F_2 destination, Bundle arguments, androidx.lifecycle.n_2 hostLifecycleState,
            z_2 viewModel, String id, Bundle savedState) {
        this.entry = NavBackStackEntry.Companion.create(context, destination, arguments,
                hostLifecycleState.state(), viewModel, id, savedState);
    }
}
