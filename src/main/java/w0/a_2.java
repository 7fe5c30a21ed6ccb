/*
 * Directions with a fixed action id and no arguments. getArguments builds a new empty Bundle on
 * each call, so changes to one never reach another.
 */
package w0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** androidx.navigation's ActionOnlyNavDirections under its renamed name: an action id, no arguments. */
public final class a_2 implements NavDirections {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
