/*
 * One Provider type builds every application-level dependency, picking what to build by the index
 * given at construction. Each case reads the component's context module or its other provider
 * fields, so building one object can first build its dependencies: index 2 asks index 3, which
 * asks index 4. ApplicationComponent wraps these providers in DoubleCheck, so each case runs once
 * per component and later calls reuse the result. Cases that need the database read it through the
 * component's DelegateFactory.
 */
package app.di;

import android.app.Application;

import com.rennero.cairometro.feature_data.data.db.MyDatabase;
import com.rennero.cairometro.feature_data.di.DataBaseModule;
import com.rennero.cairometro.feature_data.di.NetWorkModule;

import domain.FindPathRepository;
import domain.LocationRepository;
import domain.Repository;
import X2.CursorQuery;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.core.TokenStore;
import billing.BillingClientWrapper;
import okhttp3.OkHttpClient;
import v6.DataRepository;
import v6.MetroSubscriptionRepository;
import v6.MetroTrackRepository;
import v6.PathTrackRepository;
import v6.RoadRepository;
import v6.UserStationInfoRepository;
import api.FindPathApi;
import api.LocationApi;
import api.TrainApi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class SwitchingProvider implements Provider {
  public final ApplicationComponent component;

  /**
   * Valid values are 0 to 15; any other index reaches the AssertionError in get().
   */
  public final int index;

  public SwitchingProvider(ApplicationComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * The result is returned as Object and callers cast it to the type their index produces; for
   * example index 4 yields an OkHttpClient.
   */
  @Override
  public final Object get() {
    ApplicationComponent component = this.component;
    int index = this.index;
    switch (index) {
      case 0:
      // Index 0 builds a TokenStore over the application context taken from the context module.
      return new TokenStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
      case 1:
      // Index 1 builds the BillingClientWrapper that ApplicationComponent.subscriptionRepository
      // reads through billingRepositoryProvider.
      return new BillingClientWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
      case 2:
      {
        // Goes through findPathApiProvider (index 3), so the repository wraps the one cached
        // FindPathApi.
        FindPathApi findPathApi = (FindPathApi) component.findPathApiProvider.get();
        FindPathRepository findPathRepository = NetWorkModule.INSTANCE.provideFindPathApiRepository(findPathApi);
        CursorQuery.checkNotNull(findPathRepository);
        return findPathRepository;
      }
      case 3:
      {
        // The OkHttpClient comes from index 4 and is also used by index 10, so FindPathApi and
        // TrainApi get the same client instance.
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
        FindPathApi findPathApi = NetWorkModule.INSTANCE.provideFindPathApi(okHttpClient);
        CursorQuery.checkNotNull(findPathApi);
        return findPathApi;
      }
      case 4:
      {
        // Built by NetWorkModule with no inputs.
        OkHttpClient okHttpClient = NetWorkModule.INSTANCE.provideOkHttpClient();
        CursorQuery.checkNotNull(okHttpClient);
        return okHttpClient;
      }
      case 5:
      {
        // Reading through the delegate returns the cached database from index 6; indices 11 to 15
        // do the same.
        MyDatabase database = (MyDatabase) component.databaseDelegate.get();
        DataRepository lineRepository = DataBaseModule.INSTANCE.provideLineRepository(database);
        CursorQuery.checkNotNull(lineRepository);
        return lineRepository;
      }
      case 6:
      {
        // The database provider receives a Lazy over its own DelegateFactory, so code inside provideDatabase
        // can reach the database through the delegate; the delegate must already be set before
        // this case runs.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        DelegateFactory databaseDelegate = component.databaseDelegate;
        // DoubleCheck.lazy defers reading the delegate until the Lazy is first used, so
        // provideDatabase receives a handle before the database exists.
        MyDatabase database = DataBaseModule.INSTANCE.provideDatabase(application, DoubleCheck.lazy(databaseDelegate));
        CursorQuery.checkNotNull(database);
        return database;
      }
      case 7:
      {
        LocationApi locationApi = (LocationApi) component.locationApiProvider.get();
        LocationRepository locationRepository = NetWorkModule.INSTANCE.provideLocationApiRepository(locationApi);
        CursorQuery.checkNotNull(locationRepository);
        return locationRepository;
      }
      case 8:
      {
        // Unlike the other two APIs, LocationApi is built without an OkHttpClient.
        LocationApi locationApi = NetWorkModule.INSTANCE.provideLocationApi();
        CursorQuery.checkNotNull(locationApi);
        return locationApi;
      }
      case 9:
      {
        TrainApi trainApi = (TrainApi) component.trainApiProvider.get();
        Repository trainRepository = NetWorkModule.INSTANCE.provideTrainApiRepository(trainApi);
        CursorQuery.checkNotNull(trainRepository);
        return trainRepository;
      }
      case 10:
      {
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
        TrainApi trainApi = NetWorkModule.INSTANCE.provideTrainApi(okHttpClient);
        CursorQuery.checkNotNull(trainApi);
        return trainApi;
      }
      case 11:
      {
        MyDatabase database = (MyDatabase) component.databaseDelegate.get();
        MetroTrackRepository metroTrackRepository = DataBaseModule.INSTANCE.provideMetroTrackRepository(database);
        CursorQuery.checkNotNull(metroTrackRepository);
        return metroTrackRepository;
      }
      case 12:
      {
        MyDatabase database = (MyDatabase) component.databaseDelegate.get();
        RoadRepository roadRepository = DataBaseModule.INSTANCE.provideRoadRepository(database);
        CursorQuery.checkNotNull(roadRepository);
        return roadRepository;
      }
      case 13:
      {
        MyDatabase database = (MyDatabase) component.databaseDelegate.get();
        UserStationInfoRepository userStationInfoRepository = DataBaseModule.INSTANCE.provideUserStationInfoRepository(database);
        CursorQuery.checkNotNull(userStationInfoRepository);
        return userStationInfoRepository;
      }
      case 14:
      {
        MyDatabase database = (MyDatabase) component.databaseDelegate.get();
        MetroSubscriptionRepository metroSubscriptionRepository = DataBaseModule.INSTANCE.provideMetroSubscriptionRepository(database);
        CursorQuery.checkNotNull(metroSubscriptionRepository);
        return metroSubscriptionRepository;
      }
      case 15:
      {
        MyDatabase database = (MyDatabase) component.databaseDelegate.get();
        PathTrackRepository pathTrackRepository = DataBaseModule.INSTANCE.providePathTrackRepository(database);
        CursorQuery.checkNotNull(pathTrackRepository);
        return pathTrackRepository;
      }
      // Reached only for an index outside 0 to 15, with the index as the error value.
      default: throw new AssertionError(index);
    }
  }
}
