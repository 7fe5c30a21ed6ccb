/*
 * Holds nine views of one inflated layout as public final fields, assigned once in parameter
 * order. The fifth field is named e_3 instead of e, and the rest run from a to i.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The train lines screen's view binding (layout fragment_train_lines): the root (a) and the views
 * TrainLinesFragment looks up, in its order; e_3 is the progress indicator.
 */
public final class ce {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e_3;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    /**
     * All nine are plain Views, and none is checked for null.
     */
    public ce(View a, View b, View c, View d, View e_3, View f, View g, View h, View i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e_3 = e_3;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
