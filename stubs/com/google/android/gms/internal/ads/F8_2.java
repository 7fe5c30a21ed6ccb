// Stand-in for Google Mobile Ads' initialization flags under their renamed names; m() reads a
// flag, and every flag of the stand-in is off.
package com.google.android.gms.internal.ads;

public final class F8_2 {
    public static final F8_2 a = new F8_2();
    public static final F8_2 b = new F8_2();

    public Object m() {
        return Boolean.FALSE;
    }
}
