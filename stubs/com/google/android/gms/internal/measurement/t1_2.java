// Stand-in for Firebase Analytics' event parameter proto (zzfy.zzh) under R8's merged name: a
// name and one value (double, float, long, string or nested bundles). G is the name, J/K/L/N
// tell the kind, r/y/D/H give the value, I the nested bundles.
package com.google.android.gms.internal.measurement;

public final class t1_2 {
    public String name = "";
    public Object value;
    public final O2_2 nested = new O2_2();

    public String G() {
        return name;
    }

    public boolean J() {
        return value instanceof Double;
    }

    public boolean K() {
        return value instanceof Float;
    }

    public boolean L() {
        return value instanceof Long;
    }

    public boolean N() {
        return value instanceof String;
    }

    /**
     * Protobuf gives defaults; these casts throw when the value is unset or of another kind.
     */
    public double r() {
        return (Double) value;
    }

    public float y() {
        return (Float) value;
    }

    public long D() {
        return (Long) value;
    }

    public String H() {
        return (String) value;
    }

    public O2_2 I() {
        return nested;
    }
}
