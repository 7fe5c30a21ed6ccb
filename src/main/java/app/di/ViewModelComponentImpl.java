package app.di;

import java.util.Map;

import com.bumptech.glide.Preconditions;

import Q2.MapBuilder;

import X6.MapFactory;

import e4.ViewModelMaps;

/**
 * Per view-model component; maps view-model keys to their providers.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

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

  /**
   * The numbers must match the cases in ViewModelSwitchingProvider; a shifted id makes a key
   * return the wrong view model type.
   */
  public ViewModelComponentImpl(ApplicationComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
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
    return ViewModelMaps.EMPTY;
  }

  @Override
  public final Map getHiltViewModelMap() {
    // 13 must equal the number of put() calls below; adding a view model means raising both.
    Preconditions.checkNonnegative("expectedSize", 13);
    MapBuilder builder = new MapBuilder(13);
    // The keys are the strings looked up at runtime; they must stay equal to the names used by the
    // view-model lookup, so they cannot be renamed to the readable class names.
    builder.put("R6.d", subscriptionViewModelProvider);
    builder.put("R6.e", pathFinderViewModelProvider);
    builder.put("N6.S", stationViewModelProvider);
    builder.put("R6.h", trackViewModelProvider);
    builder.put("O6.b", lineViewModelProvider);
    builder.put("R6.j", metroViewModelProvider);
    builder.put("R6.o", pathTrackViewModelProvider);
    builder.put("R6.p", pathViewModelProvider);
    builder.put("P6.e", roadViewModelProvider);
    builder.put("R6.s", locationViewModelProvider);
    builder.put("p6.u", trainViewModelProvider);
    builder.put("R6.v", userStationViewModelProvider);
    builder.put("R6.y", mainViewModelProvider);
    ViewModelMaps viewModels = builder.build();
    return new MapFactory(viewModels);
  }
}
