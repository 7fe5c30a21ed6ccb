/*
 * Token provider for when App Check is not available. getToken always returns a Task built from a
 * ProviderException, and addListener keeps nothing, so no change notifications are ever delivered.
 * The constructor registers a listener that only reads and consumes each result under this
 * object's lock.
 */
package auth;

import com.google.android.gms.internal.ads.dw;
import exceptions.ProviderException;
import hosts.ListenerHost;
import listeners.TokenListener;
import results.ResultHost;
import results.ResultListener;
import sync.TokenProvider;
import tasks.Task;
import util.Helpers;

public final class UnavailableAppCheckProvider extends TokenProvider {
    /**
     * resultHost must also be a ListenerHost, or the cast throws ClassCastException.
     */
    public UnavailableAppCheckProvider(ResultHost resultHost) {
        ResultListener listener = tokenResult -> {
            synchronized (this) {
                Helpers.consume(tokenResult.get());
            }
        };
        ((ListenerHost) resultHost).register(listener);
    }

    @Override // sync.TokenProvider
    public final synchronized Task getToken() {
        return dw.r(new ProviderException("AppCheck is not available", 1));
    }

    @Override // sync.TokenProvider
    public final synchronized void reset() {
    }

    @Override // sync.TokenProvider
    public final synchronized void addListener(TokenListener tokenListener) {
    }
}
