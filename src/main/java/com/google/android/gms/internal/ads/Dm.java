/*
 * Holds seventeen views of one inflated layout as public final fields a to q. Each is set once by
 * the constructor, in the same order as its parameters. Whoever builds it must pass the views in
 * the order the readers of these fields expect, since nothing ties a letter to a view type or id.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The "Guide me" screen's view binding (layout guide_me): the root (a) and the views
 * GuideMeActivity looks up, in its order.
 */
public final class Dm {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;

    public Dm(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, View o, View p, View q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
