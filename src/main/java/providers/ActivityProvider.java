/*
 * Supplies an activity's view-model pieces on demand: kinds 4 and 8 return its default
 * ViewModelProvider factory, every other kind its ViewModelStore, fetched again from the activity
 * on each invoke.
 */
package providers;

import androidx.activity.ComponentActivity;

import functions.NoArgFunction;

/**
 * The producers an activity's viewModels() lazy reads: kind 4 the default view-model factory,
 * kind 5 the view-model store.
 */
public final class ActivityProvider implements NoArgFunction {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 4 || kind == 8) {
            return activity.getDefaultViewModelProviderFactory();
        }
        return activity.getViewModelStore();
    }
}
