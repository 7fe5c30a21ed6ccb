/*
 * Runs one of several click actions chosen by kind. target is cast to what that kind needs: an
 * UpdateManager, an Activity, a Fragment or a three-argument function. kind and target are fixed
 * when the listener is made, so one class serves many buttons.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

import appupdate.UpdateManager;
import kotlin.jvm.functions.Function3;
import runtime.navigation.NavigationUtil;

/**
 * R8's merge of the app's click listeners under material's package; kind picks the listener.
 * Kind 4: the update snackbar's action installs the downloaded update. Kind 5: the train screen's
 * back button, which closes it. Kinds 6 to 8: the back buttons of the subscription, train lines
 * and saved roads screens, which go up in the navigation graph. Kind 10: the station sheet's button
 * (app.di.MultiActionCallback's default kind), which runs its app.home.StationSelectionHandler.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ((UpdateManager) target).completeUpdate();
                return;
            case 5:
                ((android.app.Activity) target).finish();
                return;
            case 6:
            case 7:
            case 8:
                // requireView() throws if the fragment has no view at click time; otherwise the
                // controller found from that view moves up to the parent destination.
                NavigationUtil.findController(((Fragment) target).requireView()).navigateUp();
                return;
            case 10:
                // The station sheet's button: the listener holds only the selection handler, no
                // station, so the handler is called with none (StationSelectionHandler ignores all three).
                ((Function3) target).invoke(null, null, null);
                return;
            // Any other kind, such as 9, throws IllegalStateException on click rather than at
            // construction.
            default:
                throw new IllegalStateException("kind " + kind + " waits for its screen");
        }
    }
}
