/*
 * Injects fragments and some activities at fragment scope, and builds view-with-fragment
 * components. It keeps references to the app-wide, retained and activity components it was created
 * under, and passes all of them, plus itself, to each view builder. Only `MoreFragment` gets a
 * field assigned; every other injector accepts its target and sets nothing. View-model factories
 * are not built here but taken from the owning activity component.
 */
package app.di;

import app.builders.ViewWithFragmentComponentBuilderImpl;
import com.rennero.cairometro.feature_data.presentation.ui.MetroLinesActivity;
import com.rennero.cairometro.feature_data.presentation.ui.MetroSubscriptionsActivity;
import app.core.TokenStore;
import com.rennero.cairometro.feature_data.presentation.ui.GuideMeActivity;
import com.rennero.cairometro.feature_data.presentation.ui.MetroSubscriptionsActivity;
import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.MoreFragment;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.SubscriptionPriceFragment;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine.TrainLinesFragment;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment;
import app.guide.RouteFragment;
import app.home.HomeFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * A self-reference, equal to `this`, passed as the fragment component to each view builder.
   */
  public final FragmentComponentImpl fragmentComponent = this;

  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  // The injectors below are those of screens in the build.
  @Override
  public final void injectGuideMeActivity(GuideMeActivity guideMeActivity) {
  }

  @Override
  public final void injectHomeFragment(HomeFragment homeFragment) {
  }

  @Override
  public final void injectHomeFragmentNew(HomeFragmentNew homeFragmentNew) {
  }

  @Override
  public final void injectMetroLinesActivity(MetroLinesActivity metroLinesActivity) {
  }

  @Override
  public final void injectMetroSubscriptionsActivity(MetroSubscriptionsActivity metroSubscriptionsActivity) {
  }

  @Override
  public final void injectTrainLinesFragment(TrainLinesFragment trainLinesFragment) {
  }

  @Override
  public final void injectMoreFragment(MoreFragment moreFragment) {
    // The fragment's `dataHelper` field takes the same app-wide `contextServiceProvider` value
    // used for the main activity's token field, cast to `TokenStore`.
    moreFragment.dataHelper = (TokenStore) singletonComponent.contextServiceProvider.get();
  }

  @Override
  public final void injectPathFragment(RouteFragment pathFragment) {
  }

  @Override
  public final void injectSubscriptionPriceFragment(SubscriptionPriceFragment subscriptionPriceFragment) {
  }

  @Override
  public final void injectTicketCalculationActivity(TicketCalculationActivity ticketCalculationActivity) {
  }

  @Override
  public final void injectMyRoadsFragment(MyRoadsFragment myRoadsFragment) {
  }

  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Creates a new builder on each call from all four components, with a literal 0 as the last
    // argument.
    return new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, 0);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the owning activity component. Fragments therefore get the same 13 view-model
    // keys and a builder over the same singleton and retained parents, rebuilt on each call.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
