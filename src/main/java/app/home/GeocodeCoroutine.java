package app.home;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

/**
 * Coroutine block that runs the forward geocoding call and stores the resulting addresses list.
 */
public final class GeocodeCoroutine extends L7.h_2 implements R7.p_2 {

    public final S7.s_2 addresses;
    public final Geocoder geocoder;
    public final String str;

    public GeocodeCoroutine(S7.s_2 objectRef, Geocoder geocoder, String str, J7.e_2 continuation) {
        super(2, continuation);
        this.addresses = objectRef;
        this.geocoder = geocoder;
        this.str = str;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        // Each invocation builds a new instance so the shared reference, geocoder and query are
        // bound to this continuation.
        GeocodeCoroutine coroutine = (GeocodeCoroutine) m((b8.y_2) coroutineScope, (J7.e_2) continuation);
        F7.v_2 unit = F7.v_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final J7.e_2 m(Object obj, J7.e_2 continuation) {
        return new GeocodeCoroutine(this.addresses, this.geocoder, this.str, continuation);
    }

    @Override
    public final Object p(Object obj) {
        try {
            com.bumptech.glide.c_2.E(obj);
            // Asks for at most one match. The list may be empty, and the call blocks, so it must
            // run off the main thread.
            List<Address> forwardGeocode = this.geocoder.getFromLocationName(this.str, 1);
            // The result is returned through the shared reference, not as the coroutine's value.
            this.addresses.C = forwardGeocode;
            return F7.v_2.a;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass to the caller unchanged, without being
            // wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
