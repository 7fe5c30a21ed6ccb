/*
 * Per-view-model component that maps view model class names to the providers that build them. It
 * creates thirteen ViewModelSwitchingProvider instances with ids 0 to 12, each holding the
 * application component and this object, and getHiltViewModelMap binds each one to the class name
 * of the view model its id builds. The providers are not wrapped in DoubleCheck, so each get()
 * constructs a new view model, while the repositories they pull in come from the application
 * component's cached providers. No assisted view models are registered.
 */
package app.di;

import java.util.Map;

import com.bumptech.glide.Preconditions;

import Q2.MapBuilder;

import X6.MapFactory;

import e4.ViewModelMaps;

public final class ViewModelComponentImpl extends ViewModelComponentBase {

  /**
   * The switching providers reach the application component both directly and through this field;
   * both refer to the same object.
   */
  public final ApplicationComponent applicationComponent;

  public final ViewModelSwitchingProvider subscriptionViewModelProvider;

  public final ViewModelSwitchingProvider pathFinderViewModelProvider;

  public final ViewModelSwitchingProvider stationViewModelProvider;

  public final ViewModelSwitchingProvider trackViewModelProvider;

  public final ViewModelSwitchingProvider lineViewModelProvider;

  public final ViewModelSwitchingProvider metroViewModelProvider;

  public final ViewModelSwitchingProvider pathTrackViewModelProvider;

  public final ViewModelSwitchingProvider pathViewModelProvider;

  public final ViewModelSwitchingProvider roadViewModelProvider;

  public final ViewModelSwitchingProvider locationViewModelProvider;

  public final ViewModelSwitchingProvider trainViewModelProvider;

  public final ViewModelSwitchingProvider userStationViewModelProvider;

  public final ViewModelSwitchingProvider mainViewModelProvider;

  public ViewModelComponentImpl(ApplicationComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    // The id, not the field name, decides what a provider builds: for example id 1 builds
    // StartupViewModel and id 10 builds billing.SubscriptionViewModel.
    this.subscriptionViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 0);
    this.pathFinderViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 1);
    this.stationViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 2);
    this.trackViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 3);
    this.lineViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 4);
    this.metroViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 5);
    this.pathTrackViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 6);
    this.pathViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 7);
    this.roadViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 8);
    this.locationViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 9);
    this.trainViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 10);
    this.userStationViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 11);
    this.mainViewModelProvider = new ViewModelSwitchingProvider(applicationComponent, this, 12);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Returns the shared ViewModelMaps.EMPTY value, so no view model here is created by assisted
    // injection.
    return ViewModelMaps.EMPTY;
  }

  @Override
  public final Map getHiltViewModelMap() {
    // 13 matches the thirteen entries put below; adding a view model means raising both the size
    // and the list.
    Preconditions.checkNonnegative("expectedSize", 13);
    MapBuilder builder = new MapBuilder(13);
    // The keys are the view models' class names (LazyClassKeyMap looks them up by
    // Class.getName()); they must stay equal to the keys in ActivityComponentImpl.
    builder.put("app.mvi.processor.PlaceholderViewModel", subscriptionViewModelProvider);
    builder.put("app.mvi.processor.StartupViewModel", pathFinderViewModelProvider);
    builder.put("app.home.LinesViewModel", stationViewModelProvider);
    builder.put("app.mvi.processor.LineStationViewModel", trackViewModelProvider);
    builder.put("app.route.IntentProcessor", lineViewModelProvider);
    builder.put("app.mvi.processor.MetroSubscriptionViewModel", metroViewModelProvider);
    builder.put("app.mvi.processor.TrackViewModel", pathTrackViewModelProvider);
    builder.put("app.mvi.processor.IdleViewModel", pathViewModelProvider);
    builder.put("app.roads.RoadStationViewModel", roadViewModelProvider);
    builder.put("app.mvi.processor.PremiumViewModel", locationViewModelProvider);
    builder.put("billing.SubscriptionViewModel", trainViewModelProvider);
    builder.put("app.mvi.processor.TicketPriceViewModel", userStationViewModelProvider);
    builder.put("app.mvi.processor.TrainLinesViewModel", mainViewModelProvider);
    // A new map and MapFactory are built on every call, though the providers inside are the same
    // instances held in the fields.
    ViewModelMaps viewModels = builder.build();
    return new MapFactory(viewModels);
  }
}
