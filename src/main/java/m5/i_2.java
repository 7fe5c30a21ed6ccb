/*
 * A Runnable that does work only for kind 4; every other kind does nothing. Kind 4 fills the
 * cache's prefs from the Context passed as argument, using private mode 0. It does this at most
 * once, so later runs leave an existing instance alone.
 */
package m5;

import android.content.Context;

import app.prefs.PrefsCache;

/**
 * One of R8's merged Runnables: the kind picks the work. Kind 4 opens the preferences of a
 * PrefsCache from the context.
 */
public final class i_2 implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object argument;

    public i_2(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 4) {
            PrefsCache cache = (PrefsCache) owner;
            if (cache.prefs == null) {
                cache.prefs = ((Context) argument).getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }
        }
    }
}
