/*
 * Injects SplashScreenActivity the first time a context becomes available, by casting its
 * component to the Hilt injector and calling inject. The injected flag on the activity guards the
 * work, so a repeated callback does nothing.
 */
package activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennero.cairometro.feature_data.presentation.ui.SplashScreenActivity;
import com.rennero.cairometro.feature_data.presentation.ui.SplashScreenActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's inject-on-context listener of SplashScreenActivity (kind 5): the activity's first context
 * builds its component and injects it once.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final SplashScreenActivity activity;
    public final int kind;

    public ContextListener(SplashScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before the component call, so an injection that throws is not retried by a later
            // callback.
            activity.injected = true;
            ((SplashScreenActivity_GeneratedInjector) activity.generatedComponent())
                    .injectSplashScreenActivity(UnsafeCasts.<SplashScreenActivity>unsafeCast(activity));
        }
    }
}
