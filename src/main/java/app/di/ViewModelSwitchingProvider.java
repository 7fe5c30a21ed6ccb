/*
 * Builds one view model per get() call, choosing which by the id given at construction, 0 to 12.
 * Each case pulls repositories from the application component's DoubleCheck-cached providers,
 * wraps some of them in ResultWrapper, ProcessorWrapper, ComponentHolder, ProxyDispatcher or
 * AnalyticsListener objects, and passes those to the view model's constructor. Because the
 * repositories are cached, repeated get() calls within one case return the same repository, while
 * each wrapper and view model is new. The billing repository is the exception: it is requested
 * from BillingModule on every subscriptionRepository call rather than read from a cached provider.
 */
package app.di;

import app.mvi.processor.IdleViewModel;
import app.mvi.processor.LineStationViewModel;
import app.mvi.processor.MetroSubscriptionViewModel;
import app.mvi.processor.PlaceholderViewModel;
import app.mvi.processor.StartupViewModel;
import app.mvi.processor.TrackViewModel;
import app.mvi.processor.TicketPriceViewModel;
import app.mvi.processor.TrainLinesViewModel;
import app.mvi.processor.PremiumViewModel;
import app.internal.ComponentHolder;
import domain.FindPathRepository;
import U3.ProxyDispatcher;
import domain.Repository;

import S3.ProcessorWrapper;
import N3.AnalyticsListener;
import N3.ResultWrapper;
import app.route.IntentProcessor;

import v6.MetroSubscriptionRepository;
import repository.DataRepository;
import repository.MetroTrackRepository;
import repository.PathTrackRepository;
import repository.RoadRepository;
import repository.UserStationInfoRepository;

import dagger.internal.Provider;

import app.home.LinesViewModel;
import app.roads.RoadStationViewModel;
// import R6.PremiumViewModel;
import billing.SubscriptionViewModel;
import domain.FindPathRepository;
import domain.LocationRepository;

public final class ViewModelSwitchingProvider implements Provider {
  public final ApplicationComponent applicationComponent;

  /**
   * Its applicationComponent is the same object as the applicationComponent field, so the cases
   * mix the two paths without difference.
   */
  public final ViewModelComponentImpl viewModelComponent;

  /**
   * Must match the key this provider is stored under in
   * ViewModelComponentImpl.getHiltViewModelMap; ids outside 0 to 12 throw AssertionError.
   */
  public final int id;

  public ViewModelSwitchingProvider(ApplicationComponent applicationComponent,
      ViewModelComponentImpl viewModelComponent, int id) {
    this.applicationComponent = applicationComponent;
    this.viewModelComponent = viewModelComponent;
    this.id = id;
  }

  @Override
  public final Object get() {
    ApplicationComponent applicationComponent = this.applicationComponent;
    ViewModelComponentImpl viewModelComponent = this.viewModelComponent;
    int id = this.id;
    switch (id) {
      case 0: // R6.PlaceholderViewModel
      {
        // the subscription repository is resolved although the view model takes no arguments
        ApplicationComponent.subscriptionRepository(applicationComponent);
        // The call above still creates the cached BillingClientWrapper on first use.
        return new PlaceholderViewModel();
      }

      case 1: // R6.StartupViewModel
      // The FindPathRepository is the cached one from index 2, so it already sits over the shared
      // FindPathApi and OkHttpClient.
      return new StartupViewModel(new ResultWrapper((FindPathRepository) viewModelComponent.applicationComponent.findPathRepositoryProvider.get()));

      case 2: // N6.LinesViewModel
      {
      DataRepository lineRepository = (DataRepository) applicationComponent.lineRepositoryProvider.get();
      ComponentHolder locationHolder = new ComponentHolder((LocationRepository) viewModelComponent.applicationComponent.locationRepositoryProvider.get());
      ApplicationComponent component = viewModelComponent.applicationComponent;
      ProcessorWrapper findPathWrapper = new ProcessorWrapper((FindPathRepository) component.findPathRepositoryProvider.get());
      Repository trainRepository = (Repository) component.trainRepositoryProvider.get();
      AnalyticsListener trainListener = new AnalyticsListener();
      // The listener receives its repository by field assignment after construction rather than
      // through a constructor argument; cases 4 and 12 do the same.
      trainListener.repository = trainRepository;
      return new LinesViewModel(lineRepository, locationHolder, findPathWrapper, trainListener);
      }

      case 3: // R6.LineStationViewModel
      // All four repositories read the database through the application component's delegate, so
      // they share one database instance.
      return new LineStationViewModel((DataRepository) applicationComponent.lineRepositoryProvider.get(), (MetroTrackRepository) applicationComponent.metroTrackRepositoryProvider.get(), (RoadRepository) applicationComponent.roadRepositoryProvider.get(), (UserStationInfoRepository) applicationComponent.userStationInfoRepositoryProvider.get());

      case 4: // O6.IntentProcessor
      {
      ResultWrapper lineResult = new ResultWrapper((DataRepository) viewModelComponent.applicationComponent.lineRepositoryProvider.get());
      // The same cached DataRepository as the one wrapped just above, so the ResultWrapper and the
      // listener both point at it.
      DataRepository lineRepository = (DataRepository) viewModelComponent.applicationComponent.lineRepositoryProvider.get();
      AnalyticsListener lineListener = new AnalyticsListener();
      lineListener.repository = lineRepository;
      return new IntentProcessor(lineResult, lineListener);
      }

      case 5: // R6.MetroSubscriptionViewModel
      return new MetroSubscriptionViewModel(new ProcessorWrapper((MetroSubscriptionRepository) viewModelComponent.applicationComponent.metroSubscriptionRepositoryProvider.get()));

      case 6: // R6.TrackViewModel
      return new TrackViewModel((MetroTrackRepository) applicationComponent.metroTrackRepositoryProvider.get(), (PathTrackRepository) applicationComponent.pathTrackRepositoryProvider.get());

      case 7: // R6.IdleViewModel
      {
        // the path track repository is resolved although the view model takes no arguments
        applicationComponent.pathTrackRepositoryProvider.get();
        // That get() still creates the database and the path track repository on first use.
        return new IdleViewModel();
      }

      case 8: // P6.RoadStationViewModel
      return new RoadStationViewModel((RoadRepository) applicationComponent.roadRepositoryProvider.get());

      case 9: // R6.PremiumViewModel
      // Both wrappers receive the same cached FindPathRepository.
      return new PremiumViewModel(new ComponentHolder((FindPathRepository) viewModelComponent.applicationComponent.findPathRepositoryProvider.get()), new ProcessorWrapper((FindPathRepository) viewModelComponent.applicationComponent.findPathRepositoryProvider.get()));

      case 10: // billing.SubscriptionViewModel
      // subscriptionRepository is called four times, each asking BillingModule again over the one
      // cached BillingClientWrapper, and each wrapper gets the result of its own call.
      return new SubscriptionViewModel(new ResultWrapper(ApplicationComponent.subscriptionRepository(viewModelComponent.applicationComponent)), new ProcessorWrapper(ApplicationComponent.subscriptionRepository(viewModelComponent.applicationComponent)), new ProxyDispatcher(ApplicationComponent.subscriptionRepository(viewModelComponent.applicationComponent)), new ComponentHolder(ApplicationComponent.subscriptionRepository(viewModelComponent.applicationComponent)));

      case 11: // R6.TicketPriceViewModel
      // Both arguments are the same cached DataRepository, reached once through the view model
      // component and once directly.
      return new TicketPriceViewModel((DataRepository) viewModelComponent.applicationComponent.lineRepositoryProvider.get(), (DataRepository) applicationComponent.lineRepositoryProvider.get());

      case 12: // R6.TrainLinesViewModel
      {
      // All five objects built below receive the one cached train Repository from index 9, so they
      // refer to the same repository instance.
      ProxyDispatcher trainDispatcher = new ProxyDispatcher((Repository) viewModelComponent.applicationComponent.trainRepositoryProvider.get());
      ApplicationComponent component = viewModelComponent.applicationComponent;
      ProcessorWrapper trainWrapper = new ProcessorWrapper((Repository) component.trainRepositoryProvider.get());
      ResultWrapper trainResult = new ResultWrapper((Repository) component.trainRepositoryProvider.get());
      Repository trainRepository = (Repository) component.trainRepositoryProvider.get();
      AnalyticsListener trainListener = new AnalyticsListener();
      trainListener.repository = trainRepository;
      ComponentHolder trainHolder = new ComponentHolder((Repository) component.trainRepositoryProvider.get());
      return new TrainLinesViewModel(trainDispatcher, trainWrapper, trainResult, trainListener, trainHolder);
      }

      // Reached only for an id outside 0 to 12.
      default: throw new AssertionError(id);
    }
  }
}
