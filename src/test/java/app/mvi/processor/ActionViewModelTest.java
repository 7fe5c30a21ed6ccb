/*
 * Checks how MetroSubscriptionViewModel turns the repository's flow into uiState in three cases: a
 * list, an empty list, and a flow that throws. stateAfter wraps the given flow in a lambda
 * repository, builds the view model over a ProcessorWrapper, submits GetAllIntent, idles the main
 * looper once and reads the state. Every test gets its own view model and repository.
 */
package app.mvi.processor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di.MetroSubscriptionType;
import app.di.SubscriptionType;
import app.di.UserSubscriptionType;
import app.metro.MetroSubscription;
import app.state.AllMetroSubscriptionsReceived;
import app.state.MetroSubscriptionsError;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import S3.ProcessorWrapper;
import v6.MetroSubscriptionRepository;

/**
 * The GetAllIntent submitted to MetroSubscriptionViewModel goes through its request (GetAll), the
 * repository's list wrapped as a Resource and its collector into the state.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionViewModelTest {

    private static Object stateAfter(Flow<List<MetroSubscription>> subscriptions) {
        // The repository is written as a lambda, so MetroSubscriptionRepository has a single
        // abstract method, and that method returns the flow.
        MetroSubscriptionRepository repository = () -> subscriptions;
        MetroSubscriptionViewModel viewModel = new MetroSubscriptionViewModel(new ProcessorWrapper(repository));
        viewModel.submit(GetAllIntent.INSTANCE);
        // A single idle has to carry the collection through to its final state, because the state
        // is read straight afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.uiState.getValue();
    }

    @Test
    public void receivedListBecomesReceivedState() {
        List<MetroSubscription> subscriptions = Collections.singletonList(new MetroSubscription(1, 60, 100, 150, 200, 250,
                MetroSubscriptionType.METRO, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC));
        // The received state must wrap a list equal to the one the repository emitted.
        assertEquals(new AllMetroSubscriptionsReceived(subscriptions), stateAfter(FlowKt.flowOf(subscriptions)));
    }

    @Test
    public void emptyListBecomesEmptyReceivedState() {
        // An empty list still yields the received state, not an error.
        assertEquals(new AllMetroSubscriptionsReceived(Collections.emptyList()),
                stateAfter(FlowKt.flowOf(Collections.<MetroSubscription>emptyList())));
    }

    @Test
    public void failingRepositoryBecomesErrorState() {
        IllegalStateException cause = new IllegalStateException("no database");
        // The flow throws as soon as it is collected, before it emits anything.
        Flow<List<MetroSubscription>> failing = FlowKt.flow((collector, continuation) -> {
            throw cause;
        });
        // The expected error state is built from the same exception instance that was thrown.
        assertEquals(new MetroSubscriptionsError(cause), stateAfter(failing));
    }
}
