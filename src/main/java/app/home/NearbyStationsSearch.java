/*
 * Runs findNearestStation as a resumable step. c builds a fresh copy through m and starts it with
 * Unit. p keeps a label, so the first entry calls the search and a later resumption only checks
 * how the search ended.
 */
package app.home;

import android.location.Location;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine block the old home launches to find the station nearest to a position among the
 * given types (app.home.HomeFragment.findNearestStation, then NearestStationCollector kind 0).
 */
public final class NearbyStationsSearch extends L7.h_2 implements R7.p_2 {
    public final HomeFragment fragment;
    public final List types;
    public final Location location;
    public final boolean showDialog;
    public final boolean launchCoroutine;
    /**
     * This is 0 before the search has been called and 1 after it, and p reads it to tell a first
     * entry from a resumption.
     */
    private int label;

    public NearbyStationsSearch(HomeFragment fragment, List types, Location location, boolean showDialog,
                                boolean launchCoroutine, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.types = types;
        this.location = location;
        this.showDialog = showDialog;
        this.launchCoroutine = launchCoroutine;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((NearbyStationsSearch) m(scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        // The incoming value is ignored. The copy takes this block's captured inputs and the given
        // continuation, so each start has its own label.
        return new NearbyStationsSearch(fragment, types, location, showDialog, launchCoroutine, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (label == 0) {
            // The label is set before the call so that, if the search suspends, the next p goes to
            // the resumption branch.
            label = 1;
            Object done = NearestStationSearchKt.findNearestStation(fragment, types, location, showDialog, launchCoroutine, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            // Rethrows the failure the search resumed with, and a success falls through to Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
