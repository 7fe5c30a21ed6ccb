/*
 * An OnContextAvailableListener that, once the activity's context exists, asks owner for its
 * generated component and drops the result, so the component is requested during the activity's
 * creation. owner must implement GeneratedComponentManagerHolder, or the cast throws
 * ClassCastException.
 */
package runtime.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's inject-on-context listener of the Hilt activity bases (kind 4 HiltBaseActivity, kind 6
 * HiltThemedActivity) and of SubscriptionActivity (kind 2): the activity's first context builds its
 * Hilt component. Their activities (MetroTrackingActivity, TrainActivity, SubscriptionActivity)
 * have no fields to inject; the component's inject methods
 * for them are empty.
 */
public final class ContextCallback implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((GeneratedComponentManagerHolder) owner).generatedComponent();
    }
}
