package app.guide;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.ResultKt;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.metro.ParentMetroLineInfo;
import app.metro.UserStationInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import binding.FragmentRouteBinding;

import adapters.BaseStationAdapter;

/**
 * Coroutine block that shows the route summary, appends a new leg after the last route
 * and hands the updated list to the adapter.
 */
public final class ListUpdateLambda extends SuspendLambda implements Function2 {
    public final RouteFragment fragment;

    public ListUpdateLambda(RouteFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance; the body never suspends, so its result is dropped and
        // Unit is returned.
        ListUpdateLambda lambda = (ListUpdateLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListUpdateLambda(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);

        RouteFragment fragment = this.fragment;
        FragmentRouteBinding binding = fragment.binding;
        if (binding == null) {
            // Throws when the fragment's view binding is not set.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) binding.summaryView).setText(fragment.summaryText.toString());
        List<ParentMetroLineInfo> currentList = fragment.routeResults;

        // Throws NoSuchElementException if routeResults is empty, so at least one route must exist
        // before this runs.
        ParentMetroLineInfo lastRouteInfo = (ParentMetroLineInfo) CollectionsKt.last(currentList);

        // Take the station name from the last station of the last route

        List<UserStationInfo> stationsList = lastRouteInfo.stationsList;
        String name = null;
        // A null stations list leaves name null and checkNotNull below throws; an empty list
        // throws in last().
        UserStationInfo lastStation = stationsList != null ? (UserStationInfo) CollectionsKt.last(stationsList) : null;
        if (lastStation != null) {
            name = lastStation.stationName;
        }
        Intrinsics.checkNotNull(name);

        // Create a new entry with the same line name and number but no stations list
        String lineName = lastRouteInfo.lineName;
        int lineNumber = lastRouteInfo.lineNumber;
        // The new entry is named after the last route's final station and has a null stations
        // list.
        ParentMetroLineInfo newLineInfo = new ParentMetroLineInfo(name, lineName, lineNumber, null);

        // Append the new line to the current list
        currentList.add(newLineInfo);

        // Submit the updated list to the adapter
        BaseStationAdapter adapter = fragment.adapter;
        if (adapter == null) {
            // Throws when the adapter has not been set.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter receives the same list instance that was just changed in place.
        adapter.submitList(fragment.routeResults);
        return Unit.INSTANCE;
    }
}
