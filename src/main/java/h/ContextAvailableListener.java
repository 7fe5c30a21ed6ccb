/*
 * Injects a GeneratedActivity once its first context becomes available. The kind given at
 * construction is stored, but onContextAvailable ignores both it and the context it receives and
 * always just calls activity.inject().
 */
package h;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.GeneratedActivity;

/**
 * Hilt's inject-on-context listener of GeneratedActivity (kind 1 MainActivity, kind 3
 * MetroPathActivity): the activity's first context injects it through its component.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final GeneratedActivity activity;
    public final int kind;

    public ContextAvailableListener(GeneratedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
