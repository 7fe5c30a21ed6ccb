/*
 * Turns default-network availability into a plain callback: start registers the shared callback
 * object, each onAvailable calls onConnected, and stop unregisters that same object.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import functions.NoArgFunction;

/**
 * Watches the default network while started: each time a network becomes available it calls
 * onConnected (MainActivity then reloads its banner).
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final NoArgFunction onConnected;
    /**
     * onConnected is read only when onAvailable fires, after the constructor has set it, and that
     * call comes on the connectivity service's thread, not the UI thread.
     */
    public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            onConnected.invoke();
        }
    };

    public NetworkMonitor(Context context, NoArgFunction onConnected) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.onConnected = onConnected;
    }

    public final void start() {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public final void stop() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
