/*
 * Collects an activity for an activity component and builds that component from the two components
 * it was made with. The same class also carries state used only by its other constructors: a
 * three-slot providers array, and a class name with a chain of holders that toString prints when
 * the name is set.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Hilt's ActivityCBuilder (the app's own code; R8 placed it in this package). */
public final class c_2 implements ActivityComponentBuilder {
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;
    // R8 merged Guava's ToStringHelper (className, its head holder, tail F) and its value holder
    // (value E, next F) into this name too.
    public String className;
    public Object E;
    public Object F;
    private v2_2 head;

    public c_2() {
        this(null, null);
    }

    /** R8 merged a measurement Dagger factory here too (app/support/ComponentHolder): its providers. */
    public Object[] providers;

    /**
     * Stores a, b and c in order as providers and leaves both components null.
     */
    public c_2(Object a, Object b, Object c, int kind) {
        this(null, null);
        providers = new Object[] {a, b, c};
    }

    /**
     * Starts the chain with a fresh holder that is both head and F; toString skips head itself and
     * prints from the holder after it.
     */
    public c_2(String className) {
        this(null, null);
        this.className = className;
        this.head = new v2_2(0, 0);
        this.F = head;
    }

    public c_2(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // A null activity throws NullPointerException here, before anything is stored.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // The activity is only checked here; the new component receives the two held components,
        // not the activity.
        X2.CursorQuery.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public String toString() {
        // Objects made without a class name print as plain Object.toString().
        if (className == null) {
            return super.toString();
        }
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        // For example, name Row with two holders after head whose D values are x=1 and y=2 prints
        // Row{x=1, y=2}, and with none after head it prints Row{}.
        for (v2_2 holder = (v2_2) head.E; holder != null; holder = (v2_2) holder.E) {
            out.append(separator).append(holder.D);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
