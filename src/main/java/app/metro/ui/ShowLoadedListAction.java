/*
 * Switches MetroPathActivity's main screen to list mode and attaches a new trip adapter. It shows
 * the content list, hides the app bar and pager, gives the list a vertical layout manager, and
 * sets a fresh TripAdapter both on the list and in activity.adapter. m() makes a new instance
 * bound to the same activity, and c() builds one and runs its p() body. Every view access re-reads
 * activity.binding and throws if it is null.
 */
package app.metro.ui;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import app.adapter.TripAdapter;
import app.bindings.MainScreenBinding;

public final class ShowLoadedListAction extends L7.h_2 implements R7.p_2 {
    public final MetroPathActivity activity;

    public ShowLoadedListAction(MetroPathActivity MetroPathActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        activity = MetroPathActivity;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        ((ShowLoadedListAction) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLoadedListAction(activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // Rethrows a failure carried by the resume value before the views are changed.
        ResultKt.throwOnFailure(obj);
        MainScreenBinding mainScreenBinding = activity.binding;
        if (mainScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) mainScreenBinding.contentList).setVisibility(View.VISIBLE);
        MainScreenBinding mainScreenBinding2 = activity.binding;
        if (mainScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppBarLayout) mainScreenBinding2.appBar).setVisibility(View.GONE);
        MainScreenBinding mainScreenBinding3 = activity.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) mainScreenBinding3.pager).setVisibility(View.GONE);
        // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
        MainScreenBinding mainScreenBinding4 = activity.binding;
        if (mainScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) mainScreenBinding4.contentList).setLayoutManager(linearLayoutManager);
        MainScreenBinding mainScreenBinding5 = activity.binding;
        if (mainScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) mainScreenBinding5.contentList).setHasFixedSize(true);
        MetroPathActivity metroPathActivity = activity;
        // The adapter is stored in activity.adapter before it is attached, so the field and the
        // list hold the same new instance. Each run replaces the previous adapter.
        TripAdapter tripAdapter = new TripAdapter(metroPathActivity, 0);
        metroPathActivity.adapter = tripAdapter;
        MainScreenBinding mainScreenBinding6 = activity.binding;
        if (mainScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) mainScreenBinding6.contentList).setAdapter(tripAdapter);
        return kotlin.Unit.INSTANCE;
    }
}
