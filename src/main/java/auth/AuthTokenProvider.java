/*
 * Token provider that registers an AuthStateListener with its host at construction and forwards
 * each result as a change notification to a single stored listener. getToken always returns a Task
 * built from a ProviderException saying auth is not available.
 */
package auth;

import com.google.android.gms.internal.ads.dw;
import exceptions.ProviderException;
import hosts.ListenerHost;
import listeners.TokenListener;
import results.ResultHost;
import sync.TokenProvider;
import tasks.Task;

public final class AuthTokenProvider extends TokenProvider {
    /**
     * Counts notifyListener calls, and is incremented even when no listener is set.
     */
    public int generation;
    public TokenListener listener;

    /**
     * resultHost must also be a ListenerHost, or the cast throws ClassCastException; this object
     * is handed to the host before construction ends.
     */
    public AuthTokenProvider(ResultHost resultHost) {
        AuthStateListener authStateListener = new AuthStateListener(this);
        ((ListenerHost) resultHost).register(authStateListener);
    }

    public final synchronized void notifyListener() {
        this.generation++;
        TokenListener tokenListener = this.listener;
        if (tokenListener != null) {
            refresh();
            tokenListener.onTokenChanged();
        }
    }

    public final synchronized void refresh() {
    }

    @Override // sync.TokenProvider
    public final synchronized void addListener(TokenListener tokenListener) {
        // Only one listener is kept, so a new call replaces the previous one, which then receives
        // no further notifications from here. The new listener is notified at once, before any
        // result arrives.
        this.listener = tokenListener;
        refresh();
        tokenListener.onTokenChanged();
    }

    @Override // sync.TokenProvider
    public final synchronized Task getToken() {
        return dw.r(new ProviderException("auth is not available", 1));
    }

    @Override // sync.TokenProvider
    public final synchronized void reset() {
    }
}
