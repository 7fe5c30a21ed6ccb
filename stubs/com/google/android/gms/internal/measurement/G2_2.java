// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under R8's merged name: D is the
// message being built, e() readies it for a change, b() builds it.
package com.google.android.gms.internal.measurement;

public abstract class G2_2 {
    public Object D;

    public void e() {
    }

    public Object b() {
        return D;
    }
}
