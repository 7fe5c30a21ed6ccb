/*
 * Two-argument callback whose kind decides both the target type and the work. Kind 0 treats the
 * target as the ticket screen and copies a chosen pair of stations into it. Any other kind treats
 * the target as the More screen: it builds a feedback body and a device line, reads the app
 * version from the package manager, and launches FeedbackSubmitter in the view lifecycle scope.
 * Both branches return Unit.
 */
package app.metro.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.rennero.cairometro.feature_data.presentation.ui.fragments.MoreFragment;

import app.guide.FeedbackSubmitter;
import androidx.fragment.app.Fragment;
import checks.Preconditions2;
import lang.UnitValue;
import kotlin.jvm.functions.Function2;
import runtime.refs.IndentUtils;
import runtime.refs.LongHolder;
import runtime.refs.ObjectHolder;
import cursor.CursorQuery;

public final class LambdaDispatcher implements Function2 {
    public final int kind;
    public final Fragment target;

    public LambdaDispatcher(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                // The Fragment target is cast to the screen type for its branch, so a kind that
                // does not match the target throws ClassCastException.
                com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity
                        activity = (com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity) target;
                com.rennero.cairometro.feature_data.data.local.Station from = (com.rennero.cairometro.feature_data.data.local.Station) arg1;
                com.rennero.cairometro.feature_data.data.local.Station to = (com.rennero.cairometro.feature_data.data.local.Station) arg2;
                int defaultCount = com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity.DEFAULT_COUNT;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                Log.d("StationSelection", "From=" + from + ", To=" + to);
                // Stations apply only when both are present, so a partial selection leaves all
                // four earlier values as they were.
                if (from != null && to != null) {
                    activity.setFromStationId(from.getStationId());
                    activity.setToStationId(to.getStationId());
                    activity.setFromStation(from.getName());
                    activity.setToStation(to.getName());
                }
                return UnitValue.INSTANCE;
            default:
                MoreFragment fragment = (MoreFragment) target;
                String description = (String) arg1;
                String performance = (String) arg2;
                int defaultFlag = MoreFragment.DEFAULT_FLAG;
                Preconditions2.checkParameterNotNull(fragment, "this$0");
                Preconditions2.checkParameterNotNull(description, "description");
                Preconditions2.checkParameterNotNull(performance, "performance");
                // trimIndent strips the shared leading indentation; the literal \\n\\n inserts
                // backslash-n characters into the text, not line breaks.
                String detailsBody = IndentUtils.trimIndent("\n            Performance : " + performance + " \\n\\n\n            \n            " + description + "\n            ");
                int sdkVersion = android.os.Build.VERSION.SDK_INT;
                // The device line puts the SDK level first and the device model on a later line.
                String deviceArch = IndentUtils.trimIndent(sdkVersion + "\n            \n            " + android.os.Build.MODEL);
                LongHolder versionCode = new LongHolder();
                // The holders start at 1 and "1L" and keep those values when the lookup fails,
                // because NameNotFoundException is only printed.
                versionCode.value = 1L;
                ObjectHolder versionName = new ObjectHolder();
                versionName.value = "1L";
                try {
                    PackageInfo packageInfo = fragment.requireActivity().getPackageManager().getPackageInfo(fragment.requireActivity().getPackageName(), 0);
                    versionName.value = packageInfo.versionName;
                    // getLongVersionCode exists from API 28; older systems only have the int
                    // versionCode field.
                    if (sdkVersion >= 28) {
                        versionCode.value = packageInfo.getLongVersionCode();
                    } else {
                        versionCode.value = packageInfo.versionCode;
                    }
                    Log.d("VersionCode", "Version Code: " + versionCode.value);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Holders rather than plain values go to FeedbackSubmitter, carrying the version
                // read above; the view lifecycle scope cancels the launch when the view is
                // destroyed.
                CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, new FeedbackSubmitter(fragment, detailsBody, deviceArch, versionCode, versionName, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}
