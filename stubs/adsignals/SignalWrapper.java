// Stand-in for a Google Mobile Ads signal wrapper under a renamed name: the component it wraps.
package adsignals;

import com.google.android.gms.internal.ads.Nn;

public final class SignalWrapper {
    public final Nn component;

    public SignalWrapper(Nn component) {
        this.component = component;
    }
}
