/*
 * Holds the application-wide object graph: each dependency is a SwitchingProvider selected by an
 * index and wrapped in DoubleCheck.provider, so the first get() result is cached and reused for
 * the life of this component. SwitchingProvider reads this component's other provider fields only
 * when get() runs, which builds chains such as OkHttpClient, then FindPathApi, then
 * FindPathRepository on first use. The database is reached through a DelegateFactory so that its
 * own provider can be handed a lazy handle to it. The component also returns builders for child
 * components and a BillingRepository built over the cached billing client.
 */
package app.di;

import com.rennero.cairometro.App;
import com.rennero.cairometro.appsubscription.BillingModule;

import X2.CursorQuery;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import e4.FragmentSets;
import e4.SetConstants;
import i5.ComponentBuilder;
import billing.BillingClientWrapper;
import billing.BillingRepository;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

public final class ApplicationComponent extends SingletonComponentBase {
  public final ApplicationContextModule contextModule;

  /**
   * Every SwitchingProvider and builder receives this reference; it is the same object as this.
   */
  public final ApplicationComponent self = this;

  public final Provider contextServiceProvider;

  public final Provider billingRepositoryProvider;

  public final Provider okHttpClientProvider;

  public final Provider findPathApiProvider;

  public final Provider findPathRepositoryProvider;

  public final DelegateFactory databaseDelegate;

  public final Provider lineRepositoryProvider;

  public final Provider locationApiProvider;

  public final Provider locationRepositoryProvider;

  public final Provider trainApiProvider;

  public final Provider trainRepositoryProvider;

  public final Provider metroTrackRepositoryProvider;

  public final Provider roadRepositoryProvider;

  public final Provider userStationInfoRepositoryProvider;

  public final Provider metroSubscriptionRepositoryProvider;

  public final Provider pathTrackRepositoryProvider;

  /**
   * Only wires providers and calls no get(), so nothing is created until first requested and every
   * field is assigned before any SwitchingProvider can read it.
   */
  public ApplicationComponent(ApplicationContextModule contextModule) {
    this.contextModule = contextModule;
    this.contextServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
    this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
    this.findPathApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
    this.findPathRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
    // The repository providers at indices 5 and 11 to 15 read the database through this delegate,
    // so they all share the one cached database built by index 6.
    this.databaseDelegate = new DelegateFactory();
    Provider databaseProvider = DoubleCheck.provider(new SwitchingProvider(self, 6));
    // the delegate may only be set once (setDelegate throws otherwise)
    DelegateFactory.setDelegate(databaseDelegate, databaseProvider);
    this.lineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 5));
    this.locationApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 8));
    this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 7));
    this.trainApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 10));
    this.trainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 9));
    this.metroTrackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 11));
    this.roadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 12));
    this.userStationInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 13));
    this.metroSubscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 14));
    this.pathTrackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 15));
  }

  @Override
  public final void injectApp(App app) {
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    int size = SetConstants.SIZE;
    return FragmentSets.VALUE;
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // The numbers passed select which builder kind ComponentBuilder produces; 13 here is the
    // service builder, 12 below the activity-retained one.
    // Kind 13 is built by i5.ServiceBuilder: Java can't give ComponentBuilder both build() types.
    return new i5.ServiceBuilder(self);
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder bound to this component is made on every call.
    return new ComponentBuilder(self, 12, 0);
  }

  /**
   * Asks the cached provider at index 1, which yields the one BillingClientWrapper, and passes it
   * to BillingModule; the repository itself is not cached here, so every call, including the four
   * made for SubscriptionViewModel, goes to provideSubscriptionRepository again.
   */
  public static BillingRepository subscriptionRepository(ApplicationComponent applicationComponentImpl) {
    BillingClientWrapper billingClientWrapper = (BillingClientWrapper) applicationComponentImpl.billingRepositoryProvider.get();
    BillingRepository billingRepository = BillingModule.INSTANCE.provideSubscriptionRepository(billingClientWrapper);
    CursorQuery.checkNotNull(billingRepository);
    return billingRepository;
  }
}
