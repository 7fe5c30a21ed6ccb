/*
 * Keeps a queue of pending topic operations and restores it from preferences in initialize. A
 * static weak reference can point to the store without keeping it alive.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.Executor;

/** The store of pending topic operations, one per process (held weakly in instanceRef). */
public final class InstanceIdStore {
    public static WeakReference<InstanceIdStore> instanceRef;

    public final SharedPreferences preferences;
    public final Executor executor;
    public final ArrayDeque<String> operations = new ArrayDeque<>();

    public InstanceIdStore(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    /** Loads the saved queue of operations ("," between them). */
    public synchronized void initialize() {
        // Cleared first so that calling initialize again doesn't double the queue.
        operations.clear();
        String saved = preferences.getString("topic_operation_queue", "");
        if (!TextUtils.isEmpty(saved)) {
            // The limit of -1 keeps empty pieces, so "a,,b" gives three entries with an empty
            // middle one.
            operations.addAll(Arrays.asList(saved.split(",", -1)));
        }
    }
}
