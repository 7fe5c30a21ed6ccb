// Stand-in for Google Mobile Ads' flag registry under its renamed name: a(context) loads the
// flags (none here), ha is the "initialize in the background" flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class d8_2 {
    public static final Object ha = "gads:init:background";

    private d8_2() {
    }

    public static void a(Context context) {
    }
}
