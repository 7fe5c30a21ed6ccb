package app.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.MetroSubscriptionType;
import app.di.SubscriptionType;
import app.di.UserSubscriptionType;
import app.metro.MetroSubscription;
import app.mvi.processor.GetAllIntent;
import app.mvi.processor.MetroSubscriptionViewModel;
import app.state.AllMetroSubscriptionsReceived;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.FlowKt;

import navigation.NavArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import S3.ProcessorWrapper;

/**
 * A screen on BaseFragment submits its initial intent when its view is created and renders the
 * states its view model publishes.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Public, static and with a public no-argument constructor, as the fragment framework needs to
     * recreate it.
     */
    public static final class SubscriptionsScreen extends BaseFragment {
        /**
         * Static, so the factory and the assertion share one list instance.
         */
        static final List<MetroSubscription> SUBSCRIPTIONS = Collections.singletonList(new MetroSubscription(1, 60, 100,
                150, 200, 250, MetroSubscriptionType.METRO, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC));
        /**
         * Every state passed to render is recorded in order, and the test reads only the last one.
         */
        final List<Object> rendered = new ArrayList<>();

        public SubscriptionsScreen() {
            // BaseFragment receives the view model class as a Kotlin KClass.
            super(JvmClassMappingKt.getKotlinClass(MetroSubscriptionViewModel.class));
        }

        @Override
        public View D(LayoutInflater inflater, ViewGroup container) {
            return new FrameLayout(requireContext());
        }

        @Override
        public NavArgs createPanel() {
            // BaseFragment submits this as the initial intent once the view is created.
            return GetAllIntent.INSTANCE;
        }

        @Override
        public void render(Object state) {
            rendered.add(state);
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // The factory ignores modelClass and always returns
                    // MetroSubscriptionViewModel, which is why the cast is unchecked.
                    return (T) new MetroSubscriptionViewModel(new ProcessorWrapper(() -> FlowKt.flowOf(SUBSCRIPTIONS)));
                }
            };
        }
    }

    @Test
    public void initialIntentEndsRenderedAsItsState() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubscriptionsScreen screen = new SubscriptionsScreen();
        // commitNow creates the fragment's view synchronously, which submits the initial intent.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The last entry is taken because earlier states may also have been rendered on the way to
        // the result.
        Object last = screen.rendered.get(screen.rendered.size() - 1);
        assertEquals(new AllMetroSubscriptionsReceived(SubscriptionsScreen.SUBSCRIPTIONS), last);
    }
}
