// Stand-in for Google Mobile Ads' application-context binding under R8's merged name: a is the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xg implements iI {
    private final Context context;

    public xg(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object g() {
        return context;
    }
}
