/*
 * Looks up a place name with the platform Geocoder inside a coroutine. The matches come back
 * through a shared Ref.ObjectRef, which the caller reads once the block has finished.
 */
package app.home;

import kotlin.ResultKt;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;

/**
 * Coroutine block that runs the forward geocoding call and stores the resulting addresses list.
 */
public final class GeocodeCoroutine extends L7.h_2 implements R7.p_2 {

    public final kotlin.jvm.internal.Ref.ObjectRef addresses;
    public final Geocoder geocoder;
    public final String str;

    public GeocodeCoroutine(kotlin.jvm.internal.Ref.ObjectRef objectRef, Geocoder geocoder, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.addresses = objectRef;
        this.geocoder = geocoder;
        this.str = str;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit. The result of p is ignored and Unit is returned.
        GeocodeCoroutine coroutine = (GeocodeCoroutine) m((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new GeocodeCoroutine(this.addresses, this.geocoder, this.str, continuation);
    }

    @Override
    public final Object p(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Asks for at most one match, and the list may be empty. An IOException from the
            // lookup reaches the caller through sneakyThrow.
            List<Address> forwardGeocode = this.geocoder.getFromLocationName(this.str, 1);
            this.addresses.element = forwardGeocode;
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged and the method
        // never returns normally.
        throw (T) thrown;
    }
}
