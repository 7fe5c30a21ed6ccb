// Stand-in for Firebase Analytics' string setting under R8's merged name: f reads it, g sets it
// (null clears it).
package com.bumptech.glide;

import app.report.SettingsState;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    // Also Crashlytics' user-metadata key map (ComponentHolder kind 14): E the keys and their
    // written mark, F the pending write, G the metadata holder.
    public Object E, F, G;

    public l_2() {
    }

    public l_2(Object holder, boolean critical) {
        E = new AtomicMarkableReference(new SettingsState(), false);
        F = new AtomicReference();
        G = holder;
    }

    private volatile String value;

    public String f() {
        return value;
    }

    public void g(String value) {
        this.value = value;
    }
}
