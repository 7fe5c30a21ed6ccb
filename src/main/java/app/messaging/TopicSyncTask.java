/*
 * Holds what a topic sync needs: the messaging instance, a settings provider, the store of pending
 * operations, a config store, a context and a scheduled executor. The constructor only stores
 * these references, and nothing here runs yet.
 */
package app.messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

import config.ConfigStore;
import settings.SettingsProvider;

/** Syncs the topic subscriptions of the store with the messaging service. */
public final class TopicSyncTask {
    public final FirebaseMessaging messaging;
    public final SettingsProvider provider;
    public final InstanceIdStore store;
    public final ConfigStore config;
    public final Context context;
    public final ScheduledExecutorService executor;

    public TopicSyncTask(FirebaseMessaging messaging, SettingsProvider provider, InstanceIdStore store,
            ConfigStore config, Context context, ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.provider = provider;
        this.store = store;
        this.config = config;
        this.context = context;
        this.executor = executor;
    }
}
