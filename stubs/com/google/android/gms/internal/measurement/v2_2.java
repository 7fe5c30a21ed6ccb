// Stand-in for Play Core review's ReviewManager holder under R8's merged name: D is the manager.
// Also R8's merge of Crashlytics' continuations: E and D are its two values, kind picks it.
package com.google.android.gms.internal.measurement;

public final class v2_2 {
    public final Object D;
    public final Object E;
    public final int kind;

    public v2_2(Object manager) {
        this.D = manager;
        this.E = null;
        this.kind = 0;
    }

    public v2_2(Object e, int kind, Object d) {
        this.E = e;
        this.kind = kind;
        this.D = d;
    }
}
