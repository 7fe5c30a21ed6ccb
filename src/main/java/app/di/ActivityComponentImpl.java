/*
 * Wires activities into the dependency graph and builds the child-scope builders and view-model
 * keys for one activity scope. Each instance holds the app-wide component and the retained
 * component it was made with, and passes them, plus itself, to every fragment, view and view-model
 * builder it creates. Only the main activity receives a field; the other activity injectors assign
 * nothing. `getHiltInternalFactoryFactory` combines `getViewModelKeys` with a fresh view-model
 * builder, so each call rebuilds the key map.
 */
package app.di;

import app.builders.FragmentComponentBuilderImpl;
import app.builders.ViewComponentBuilderImpl;
import app.collect.MapBuilder;
import app.core.TokenStore;
import app.immutable.FrozenMap;
import app.inject.ClassKeyMap;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.appsubscription.SubscriptionActivity;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;
import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity;
import com.rennero.cairometro.feature_data.presentation.ui.TrainActivity;
import com.rennero.cairometro.appsubscription.SubscriptionViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.ui.SplashScreenActivity;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine.MetroLineViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.RoadStationViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.CheckSubscriptionViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.FindPathViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.LineViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.MetroSubscriptionViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.MetroTrackViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.PathTrackViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.RouteViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.TicketPriceViewModel_HiltModules$KeyModule;
import com.rennero.cairometro.feature_data.presentation.viewModels.TrainViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityInjectorBase {
  /**
   * A self-reference, always equal to `this`, kept as a field so child builders receive this exact
   * activity component alongside its parents.
   */
  public final ActivityComponentImpl activityComponent = this;

  /**
   * The app-wide component whose providers supply the shared objects injected here, such as the
   * `TokenStore`.
   */
  public final ApplicationComponent singletonComponent;

  /**
   * The retained component this activity scope sits under; it is passed unchanged into every
   * view-model, fragment and view builder.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // The value comes from the app-wide `contextServiceProvider` and is cast to `TokenStore`. If
    // that provider yields another type, this cast throws `ClassCastException` during injection.
    mainActivity.tokenManager = (TokenStore) singletonComponent.contextServiceProvider.get();
  }

  /**
   * Accepts the activity but assigns nothing to it, like the other empty activity injectors that
   * follow.
   */
  @Override
  public final void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
  }

  @Override
  public final void injectMetroPathActivity(MetroPathActivity metroPathActivity) {
  }

  @Override
  public final void injectMetroTrackingActivity(MetroTrackingActivity metroTrackingActivity) {
  }

  @Override
  public final void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
  }

  @Override
  public final void injectTrainActivity(TrainActivity trainActivity) {
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the current view-model key map with a new `ViewModelComponentBuilderImpl` over the
    // same two parent components. Each call builds both the map and the builder again.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a new builder on each call, never a shared one, always tied to this activity's
    // singleton and retained components.
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Unlike the view-model builder, the fragment builder also receives this activity component,
    // so fragments can reach activity-scoped members.
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // The builder is created empty and then given all three parent components by field assignment
    // before it is returned.
    ViewComponentBuilderImpl builder = new ViewComponentBuilderImpl();
    builder.singletonComponent = singletonComponent;
    builder.activityRetainedComponent = activityRetainedComponent;
    builder.activityComponent = activityComponent;
    return builder;
  }

  @Override
  public final Map getViewModelKeys() {
    // validates the expected map size
    com.bumptech.glide.d_2.d("expectedSize", 13);
    // The 13 given here, and the 13 in the check above, match the number of `put` calls below.
    // Keep all three in step when adding or removing an entry.
    MapBuilder builder = new MapBuilder(13);
    // Each entry pairs a string key with the value returned by the matching key module's
    // `provide()`, for 13 entries in all.
    builder.put("app.mvi.processor.PlaceholderViewModel", CheckSubscriptionViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.StartupViewModel", FindPathViewModel_HiltModules$KeyModule.provide());
    builder.put("app.home.LinesViewModel", HomeViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.LineStationViewModel", LineViewModel_HiltModules$KeyModule.provide());
    builder.put("app.route.IntentProcessor", MetroLineViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.MetroSubscriptionViewModel", MetroSubscriptionViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.TrackViewModel", MetroTrackViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.IdleViewModel", PathTrackViewModel_HiltModules$KeyModule.provide());
    builder.put("app.roads.RoadStationViewModel", RoadStationViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.PremiumViewModel", RouteViewModel_HiltModules$KeyModule.provide());
    builder.put("billing.SubscriptionViewModel", SubscriptionViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.TicketPriceViewModel", TicketPriceViewModel_HiltModules$KeyModule.provide());
    builder.put("app.mvi.processor.TrainLinesViewModel", TrainViewModel_HiltModules$KeyModule.provide());
    // The builder's contents are frozen into a `FrozenMap` and then wrapped in a `ClassKeyMap`,
    // which is what callers of `getViewModelKeys` receive.
    FrozenMap keys = builder.build();
    return new ClassKeyMap(keys);
  }
}
