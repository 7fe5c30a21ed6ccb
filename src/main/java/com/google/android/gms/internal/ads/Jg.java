/*
 * Holds twenty-six views of one inflated layout as public final fields a to z, all assigned once
 * by the constructor in parameter order. Every field is typed as plain View, so readers must cast
 * to the widget they need. A view passed in the wrong position only shows up when that cast or a
 * later use fails.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The premium guide screen's view binding (layout fragment_premium_guide): the root (a) and the
 * views PremiumGuideFragment looks up, in its order.
 */
public final class Jg {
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
    public final View r;
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final View z;

    /**
     * Letters map to parameters one to one, and adding a view changes the signature, so each
     * construction site must change with it.
     */
    public Jg(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, View o, View p, View q, View r, View s, View t, View u, View v, View w, View x, View y, View z) {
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
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
