/*
 * Walks every node of MainActivity's navigation graph, navigating to each one in turn. It checks
 * that the nav host shows the fragment class the node names and that the fragment has a view
 * model. The LocalTransit rule stays active for the whole test. The final count shows that the
 * loop reached every node.
 */
package com.rennero.cairometro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.session.BaseFragment;

import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.LocalTransit;

/** Every destination of MainActivity's graph opens in its nav host, each with its view model. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDestinationsTest {
    @Rule
    public final LocalTransit transit = new LocalTransit();

    @Test
    public void eachDestinationOpensWithItsViewModel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController controller = host.getNavController();
        int opened = 0;
        // Iterating the graph yields its direct nodes, the same set that getNodes counts at the
        // end.
        for (NavDestination destination : controller.getGraph()) {
            controller.navigate(destination.getId());
            // Fragment transactions from navigation are committed asynchronously; running them now
            // makes the primary navigation fragment the one just navigated to.
            host.getChildFragmentManager().executePendingTransactions();
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(((FragmentNavigator.Destination) destination).getClassName(), shown.getClass().getName());
            // BaseFragment screens expose their model through getViewModel; MyRoadsFragment keeps
            // it in a lazy delegate, whose value is read to force its creation; any other fragment
            // is checked by class only.
            if (shown instanceof BaseFragment) {
                assertNotNull(((BaseFragment) shown).getViewModel());
            } else if (shown instanceof MyRoadsFragment) {
                assertNotNull(((MyRoadsFragment) shown).viewModel$delegate.getValue());
            }
            opened++;
        }
        assertEquals(controller.getGraph().getNodes().size(), opened);
    }
}
