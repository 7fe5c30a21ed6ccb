// Stand-in for Google Mobile Ads' flag registry under its renamed name: a(context) loads the
// flags (none here), ha is the "initialize in the background" flag;
// C0 is the "pin WebView text zoom at 100" flag; w9 turns on watching the app's preferences,
// B9 names the preference files and keys to watch.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class d8_2 {
    public static final Object ha = "gads:init:background";
    public static final Object C0 = "gads:webview:text_zoom";
    public static final Object w9 = "gads:sp:watch_enabled";
    public static final Object B9 = "gads:sp:watch_config";

    private d8_2() {
    }

    public static void a(Context context) {
    }
}
