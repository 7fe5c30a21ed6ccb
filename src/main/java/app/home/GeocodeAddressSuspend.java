/*
 * Runs a coroutine body as an explicit two-state machine. On the first entry it starts the
 * location fetch for the fragment and address and, if that suspends, returns the suspension
 * marker. On the resume it rethrows any failure and finishes with Unit. m builds a fresh copy
 * bound to a new continuation, and c runs that copy from the start, so each launch keeps its own
 * label.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine block the old home launches for a shared maps link: it follows the link to a
 * position and its nearest station (FetchLocationSuspend.kt).
 */
public final class GeocodeAddressSuspend extends L7.h_2 implements R7.p_2 {
    public final HomeFragment fragment;
    public final String address;
    /**
     * 0 means not started, 1 means waiting on the fetch.
     */
    private int label;

    public GeocodeAddressSuspend(HomeFragment fragment, String address, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // c runs a new instance made by m, so the receiver's own label never advances.
        return ((GeocodeAddressSuspend) m(scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        return new GeocodeAddressSuspend(fragment, address, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (label == 0) {
            // label is set to 1 before the call, so a resume after suspension takes the else
            // branch instead of starting the fetch again.
            label = 1;
            Object done = FetchLocationSuspendKt.fetchLocationSuspend(fragment, address, this);
            // Returning the marker hands control back; the outcome arrives later through another
            // call to p.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            // A failed fetch is rethrown here, and a successful value is ignored.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
