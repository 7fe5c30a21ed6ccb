/*
 * Bundles two callbacks behind one single-argument function, picked by kind: kind 0 reacts to
 * update info for the main activity, and any other kind removes a road from the roads screen. The
 * two stored objects are cast to different types in each branch, so the constructor arguments must
 * match the kind chosen. Both branches return the unit value.
 */
package app.di;

import android.content.IntentSender;

import androidx.lifecycle.ViewModelKt;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment;

import app.metro.Road;
import app.roads.RemoveRoadCoroutineKt;
import app.roads.RoadStationViewModel;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateManagerImpl;
import appupdate.UpdateOptions;
import checks.Preconditions2;
import cursor.CursorQuery;
import functions.OneArgFunction;
import lang.UnitValue;

public final class ActionInvoker implements OneArgFunction {
    /**
     * A value of 0 selects the update branch; every other value selects road removal.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionInvoker(Object first, int i, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                UpdateManager appUpdateManager = (UpdateManager) first;
                MainActivity mainActivity = (MainActivity) second;
                UpdateInfo appUpdateInfo = (UpdateInfo) argument;
                int mainValue = MainActivity.initialValue;
                Preconditions2.checkNotNull(appUpdateManager, "$appUpdateManager");
                Preconditions2.checkNotNull(mainActivity, "this$0");
                // Goes on only when availability equals 2 and the info gives an intent for the
                // default options; otherwise nothing happens and unit is returned.
                if (appUpdateInfo.availability == 2 && appUpdateInfo.intentFor(UpdateOptions.defaults()) != null) {
                    UpdateOptions options = UpdateOptions.defaults();
                    // flowStarted is set before launching, so a later call with the same info
                    // object skips the launch but still registers a listener below.
                    if (appUpdateInfo.intentFor(options) != null && !appUpdateInfo.flowStarted) {
                        appUpdateInfo.flowStarted = true;
                        try {
                            // Launches the intent sender with request code 100; a send failure is
                            // rethrown as an unchecked exception.
                            mainActivity.startIntentSenderForResult(appUpdateInfo.intentFor(options).getIntentSender(), 100, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    UpdateSnackbarListener updateState = new UpdateSnackbarListener(mainActivity, appUpdateManager);
                    UpdateManagerImpl manager = (UpdateManagerImpl) appUpdateManager;
                    // Registration happens while holding the manager's monitor, and each
                    // qualifying call adds a new listener.
                    synchronized (manager) {
                    manager.listeners.register(updateState);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                MyRoadsFragment myRoadsFragment = (MyRoadsFragment) first;
                Road road = (Road) second;
                // The argument is only null-checked; the road actually removed is the one held in
                // second.
                Road road2 = (Road) argument;
                Preconditions2.checkNotNull(myRoadsFragment, "this$0");
                Preconditions2.checkNotNull(road, "$road");
                Preconditions2.checkNotNull(road2, "it");
                RoadStationViewModel viewModel = (RoadStationViewModel) myRoadsFragment.viewModel$delegate.getValue();
                // The removal task runs in the view model's coroutine scope, so its lifetime
                // follows the view model rather than the fragment.
                CursorQuery.launch(ViewModelKt.getViewModelScope(viewModel), null, null, RemoveRoadCoroutineKt.removeRoadTask(viewModel, road), 3);
                return UnitValue.INSTANCE;
        }
    }
}
