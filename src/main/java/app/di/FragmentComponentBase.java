package app.di;

import com.rennero.cairometro.feature_data.presentation.ui.GuideMeActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.MetroLinesActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.MetroSubscriptionsActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.MoreFragment_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.PathFragment_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.SubscriptionPriceFragment_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragment_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine.TrainLinesFragment_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component; also carries the injectors of some activities.
 */
// The injectors of all the screens below are in the build.
public abstract class FragmentComponentBase implements GuideMeActivity_GeneratedInjector,
    MetroLinesActivity_GeneratedInjector,
    MetroSubscriptionsActivity_GeneratedInjector,
    TicketCalculationActivity_GeneratedInjector,
    MoreFragment_GeneratedInjector,
    PathFragment_GeneratedInjector,
    SubscriptionPriceFragment_GeneratedInjector,
    HomeFragmentNew_GeneratedInjector,
    HomeFragment_GeneratedInjector,
    TrainLinesFragment_GeneratedInjector,
    MyRoadsFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
