// Stand-in for a renamed piece of Play Core's asset-pack runtime: the sessions' state, changed
// under one lock.
package app.loader;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ExtractionSession {
    public final Map<Integer, Bundle> sessions = new HashMap<>();

    public synchronized Object runLocked(Callable<?> update) {
        try {
            return update.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
