// Stand-in for the application-context binding of a Dagger component under a renamed name.
package app.loader;

import android.content.Context;

import inject.Provider;

public final class ContextHolder implements Provider {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
