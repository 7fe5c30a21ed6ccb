// Stand-in for Firebase Analytics' phenotype flag supplier (zzpa) under R8's merged name: D
// supplies the flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class z4_2 {
    public static final Supplier<Object> D = y4_2::new;

    private z4_2() {
    }
}
