// Stand-in for Play Core review's ReviewManager holder under R8's merged name: D is the manager.
package com.google.android.gms.internal.measurement;

public final class v2_2 {
    public final Object D;

    public v2_2(Object manager) {
        this.D = manager;
    }
}
