// Stand-in for Google Play Billing's internal immutable list (not served by the registry).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public final class B_2 extends ArrayList<Object> {
    public B_2(Collection<?> items) {
        super(items);
    }
}
