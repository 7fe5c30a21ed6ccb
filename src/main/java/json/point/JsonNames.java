package json.point;

import com.google.android.gms.internal.measurement.b2_2;

/** Container for commonly encountered JSON keys. */
public abstract class JsonNames {
    /**
     * Keys are listed in this fixed order; code indexing into this set relies on it.
     */
    public static final b2_2 FIELD_KEYS = b2_2.I("nm", "p", "s", "r", "hd");
}
