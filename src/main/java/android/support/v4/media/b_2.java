/*
 * Holds eight views as final fields set once from the constructor arguments in order, so one
 * instance always points at the same views; no argument is checked for null.
 */
package android.support.v4.media;

import android.view.View;

/**
 * The trains activity's view binding (layout activity_train): the root (a) and the views
 * TrainActivity looks up, in its order.
 */
public final class b_2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public b_2(View a, View b, View c, View d, View e, View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
