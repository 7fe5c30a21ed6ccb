/*
 * Click handler shared by the guide screen's buttons, where kind picks the action. Kind 0
 * navigates up from the screen's view. Kind 1 asks the screen's view model to load paths between
 * its stored from and to station ids. Kind 2 and any other kind each open a fixed web address
 * through an ACTION_VIEW intent.
 */
package app.metro.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rennero.cairometro.feature_data.presentation.ui.GuideMeActivity;

import app.mvi.processor.LoadPathsIntent;
import checks.Preconditions2;
import runtime.navigation.NavigationUtil;

public final class GuideMeClickListener implements View.OnClickListener {
    public final GuideMeActivity activity;
    public final int kind;

    public GuideMeClickListener(GuideMeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int initialIndex = com.rennero.cairometro.feature_data.presentation.ui.GuideMeActivity.INITIAL_INDEX;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                // navigateUp on the controller found from the screen's view returns to the
                // previous destination on the back stack.
                NavigationUtil.findController(activity.requireView()).navigateUp();
                break;
            case 1:
                int defaultIndex = com.rennero.cairometro.feature_data.presentation.ui.GuideMeActivity.INITIAL_INDEX;
                // The view model is cast to PremiumViewModel before submitting, so any other type
                // throws ClassCastException; the ids are read at click time, so later changes to
                // them are used.
                Preconditions2.checkParameterNotNull(activity, "this$0");
                ((app.mvi.processor.PremiumViewModel) activity.getViewModel()).submit(new LoadPathsIntent(activity.fromStationId, activity.toStationId));
                break;
            case 2:
                int emptyFlag = com.rennero.cairometro.feature_data.presentation.ui.GuideMeActivity.INITIAL_INDEX;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://forms.example/form1")));
                break;
            default:
                int count = com.rennero.cairometro.feature_data.presentation.ui.GuideMeActivity.INITIAL_INDEX;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://forms.example/form2")));
                break;
        }
    }
}
