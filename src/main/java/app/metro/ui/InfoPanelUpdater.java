/*
 * Fills MetroPathActivity's route summary panel with the price, travel time, distance, header and
 * an optional description. m() builds a fresh instance carrying the same captured values and a new
 * continuation. c() creates that instance and runs its p() body, which makes the view updates.
 * Every view access re-reads activity.binding and throws if binding is still null, so this must
 * run after the activity has set binding.
 */
package app.metro.ui;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.rennero.cairometro.R;
import android.widget.TextView;

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import app.bindings.MainScreenBinding;

public final class InfoPanelUpdater extends L7.h_2 implements R7.p_2 {
    public final MetroPathActivity activity;
    public final int durationMinutes;
    public final boolean showDetails;
    /**
     * May be null; the colour selection below is then skipped.
     */
    public final Integer stopCount;

    public InfoPanelUpdater(MetroPathActivity MetroPathActivity, Integer Integer, int i, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        activity = MetroPathActivity;
        stopCount = Integer;
        durationMinutes = i;
        showDetails = z;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        ((InfoPanelUpdater) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation infoPanelUpdaterVar = new InfoPanelUpdater(activity, stopCount, durationMinutes, showDetails, continuation);
        
        return infoPanelUpdaterVar;
    }

    @Override
    public final Object p(Object obj) {
        // Rethrows a failure carried by the resume value before any view is changed.
        ResultKt.throwOnFailure(obj);
        // The price line is refreshed only when selectedPathIndex is 0. For other indexes,
        // sectionTitle keeps its earlier text.
        if (activity.selectedPathIndex == 0) {
            MainScreenBinding mainScreenBinding = activity.binding;
            if (mainScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = (TextView) mainScreenBinding.sectionTitle;
            textView.setText(stopCount + " " + activity.getString(R.string.pound));
            Number number = stopCount;
            if (number != null) {
                int colorRes;
                activity.getClass();
                switch (number.intValue()) {
                    case 8:  colorRes = R.color.price_8; break;
                    case 10: colorRes = R.color.price_10; break;
                    case 15: colorRes = R.color.price_15; break;
                    case 20: colorRes = R.color.price_20; break;
                    default: colorRes = R.color.green; break;
                }
                androidx.core.content.ContextCompat.getColor(activity, colorRes);
            }
        }
        MainScreenBinding mainScreenBinding2 = activity.binding;
        if (mainScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = (TextView) mainScreenBinding2.bodyText;
        // Whole minutes followed by the localized minutes label; for example, 25 gives "25 " plus
        // that string.
        textView2.setText(durationMinutes + " " + activity.getString(R.string.minutes));
        // With details shown, the distance is printed as stored. Otherwise 3 is added before
        // rounding.
        if (showDetails) {
            MainScreenBinding mainScreenBinding3 = activity.binding;
            if (mainScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = (TextView) mainScreenBinding3.footerText;
            // Math.rint rounds to the nearest integer, with ties to even, so 12.5 prints as 12 and
            // 13.5 as 14. The casts then drop the zero fraction.
            textView3.setText(((int) (float) Math.rint(activity.distance)) + " " + activity.getString(R.string.km));
        } else {
            MainScreenBinding mainScreenBinding4 = activity.binding;
            if (mainScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = (TextView) mainScreenBinding4.footerText;
            // Same rounding applied to distance plus 3; for example, a distance of 7.6 becomes
            // 10.6 and prints as 11.
            textView4.setText(((int) (float) Math.rint(activity.distance + 3)) + " " + activity.getString(R.string.km));
        }
        MainScreenBinding mainScreenBinding5 = activity.binding;
        if (mainScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView5 = (TextView) mainScreenBinding5.headerText;
        // Header is the path name, " - ", then destinationAr.
        textView5.setText(activity.pathName + " - " + activity.destinationAr);
        // The subtitle is written only when details are shown, so otherwise it keeps its previous
        // text. toString() throws NullPointerException if pathDescription is null.
        if (showDetails) {
            MainScreenBinding mainScreenBinding6 = activity.binding;
            if (mainScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) mainScreenBinding6.subtitleView).setText(activity.pathDescription.toString());
        }
        return kotlin.Unit.INSTANCE;
    }
}
