/*
 * Puts MetroPathActivity's main screen into a state with no route list. It hides the content list,
 * shows the app bar and pager, and writes the route_no_path message into the subtitle. m() makes a
 * new instance bound to the same activity, and c() builds one and runs its p() body. Each view
 * access re-reads activity.binding and throws if binding is still null. The primary card's
 * visibility is left as it was.
 */
package app.metro.ui;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.rennero.cairometro.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import app.bindings.MainScreenBinding;

public final class ShowErrorStateAction extends L7.h_2 implements R7.p_2 {
    public final MetroPathActivity activity;

    public ShowErrorStateAction(MetroPathActivity MetroPathActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        activity = MetroPathActivity;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        ((ShowErrorStateAction) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowErrorStateAction(activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // Rethrows a failure carried by the resume value before the screen is touched.
        ResultKt.throwOnFailure(obj);
        MainScreenBinding mainScreenBinding = activity.binding;
        if (mainScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) mainScreenBinding.contentList).setVisibility(View.GONE);
        MainScreenBinding mainScreenBinding2 = activity.binding;
        if (mainScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppBarLayout) mainScreenBinding2.appBar).setVisibility(View.VISIBLE);
        MainScreenBinding mainScreenBinding3 = activity.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) mainScreenBinding3.pager).setVisibility(View.VISIBLE);
        MainScreenBinding mainScreenBinding4 = activity.binding;
        if (mainScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the text changes here; the subtitle's visibility is not set.
        TextView textView = (TextView) mainScreenBinding4.subtitleView;
        textView.setText(activity.getString(R.string.route_no_path));
        return kotlin.Unit.INSTANCE;
    }
}
