// Stand-in for Play Core's AppUpdateManager implementation with its install-state listener
// registry. The stand-in Play Store downloads each offered update once its flow was started and a
// listener waits: the listeners get DOWNLOADING (2), then DOWNLOADED (11); completeUpdate reports
// INSTALLING (3). States are posted to the main looper.
package appupdate;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.zza;

import java.util.ArrayList;
import java.util.List;

import install.StateListener;
import updates.UpdateCoordinator;

public class UpdateManagerImpl implements UpdateManager {
    public final Listeners listeners = new Listeners();
    private final UpdateCoordinator coordinator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManagerImpl(UpdateCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void completeUpdate() {
        // Only reports INSTALLING to the listeners; Play Core's completeUpdate also starts the
        // install and returns a Task.
        listeners.post(3);
    }

    public final class Listeners {
        private final List<StateListener> registered = new ArrayList<>();
        private UpdateInfo downloaded;

        public synchronized void register(StateListener listener) {
            registered.add(listener);
            UpdateInfo offer = coordinator.offered;
            if (offer != null && offer != downloaded && offer.flowStarted) {
                downloaded = offer;
                post(2);
                post(11);
            }
        }

        void post(int status) {
            handler.post(() -> {
                List<StateListener> now;
                synchronized (this) {
                    now = new ArrayList<>(registered);
                }
                for (StateListener listener : now) {
                    listener.onStateUpdate(new zza(status));
                }
            });
        }
    }
}
