package app.di;

import com.rennero.cairometro.MainActivity_GeneratedInjector;
import com.rennero.cairometro.appsubscription.SubscriptionActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.SplashScreenActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.TrainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component: activity injectors plus the entry points Hilt needs at that level.
 */
public abstract class ActivityInjectorBase implements MainActivity_GeneratedInjector,
    SubscriptionActivity_GeneratedInjector,
    MetroPathActivity_GeneratedInjector,
    MetroTrackingActivity_GeneratedInjector,
    SplashScreenActivity_GeneratedInjector,
    TrainActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
}
