/*
 * A navigation action that carries only its action id and no arguments.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** androidx.navigation's ActionOnlyNavDirections under a renamed name: an action without arguments. */
public final class ActionDirections implements NavDirections {
    private final int actionId;

    public ActionDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new empty Bundle on every call, so a caller that adds to it changes nothing shared.
        return new Bundle();
    }
}
