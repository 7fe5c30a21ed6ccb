package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.List;

/** Lottie's JsonReader.Options under R8's name: I is of, the field names a parser picks from. */
public final class b2_2 {
    public final List<String> names;

    private b2_2(String[] names) {
        this.names = Arrays.asList(names);
    }

    public static b2_2 I(String... names) {
        return new b2_2(names.clone());
    }
}
