/*
 * Builds a TopicSyncTask from the injected messaging, settings, config, context and executor, plus
 * one InstanceIdStore that callers share. The store is held only through a static weak reference
 * on InstanceIdStore, which is read and replaced under that class's lock. It therefore lives only
 * while something else holds it, and is rebuilt from shared preferences once it has been
 * collected.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import config.ConfigStore;
import settings.SettingsProvider;

public final class InstanceIdTask implements Callable {

    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final SettingsProvider provider;
    public final ConfigStore config;

    public InstanceIdTask(
            Context context,
            ConfigStore config,
            SettingsProvider provider,
            FirebaseMessaging messaging,
            ScheduledThreadPoolExecutor executor
    ) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.provider = provider;
        this.config = config;
    }

    @Override
    public Object call() {
        InstanceIdStore store;
        // Reuses the shared store while it is still reachable, otherwise creates and caches a new one
        synchronized (InstanceIdStore.class) {
            Reference instanceRef = InstanceIdStore.instanceRef;
            if (instanceRef != null) {
                store = (InstanceIdStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE; the new store is backed by this named
                // preferences file and runs work on the injected executor.
                SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new InstanceIdStore(preferences, executor);
                // initialize runs before the reference is published and inside the lock, so a
                // later caller of this block never receives a store that has not been initialized.
                store.initialize();
                InstanceIdStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new TopicSyncTask(messaging, provider, store, config, context, executor);
    }
}
