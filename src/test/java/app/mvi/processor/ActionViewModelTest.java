package app.mvi.processor;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.state.AllMetroSubscriptionsReceived;
import app.state.MetroSubscriptionsError;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resource.Failure;
import resource.Loading;
import resource.Resource;
import resource.Success;

import static org.robolectric.Shadows.shadowOf;

/**
 * An intent submitted to MetroSubscriptionViewModel goes through its request (GetAll), the source
 * flow and its collector into the state.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionViewModelTest {

    private static Object stateAfter(Resource result) {
        MetroSubscriptionViewModel viewModel =
                new MetroSubscriptionViewModel(() -> FlowKt.flowOf(new Loading(null, null), result));
        viewModel.submit(GetAllIntent.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.uiState.getValue();
    }

    @Test
    public void receivedListBecomesReceivedState() {
        List<String> subscriptions = Arrays.asList("monthly", "yearly");
        assertEquals(new AllMetroSubscriptionsReceived(subscriptions), stateAfter(new Success(subscriptions, null)));
    }

    @Test
    public void emptyListBecomesEmptyReceivedState() {
        assertEquals(new AllMetroSubscriptionsReceived(Collections.emptyList()),
                stateAfter(new Success(Collections.emptyList(), null)));
    }

    @Test
    public void failureBecomesErrorState() {
        Throwable cause = new IllegalStateException("no database");
        assertEquals(new MetroSubscriptionsError(cause), stateAfter(new Failure(null, cause)));
    }
}
