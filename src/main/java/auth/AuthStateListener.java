/*
 * Bridges result callbacks to an AuthTokenProvider: each result is read and consumed, and then the
 * provider's listener is notified, all while holding the provider's monitor.
 */
package auth;

import results.ResultListener;
import results.TokenResult;
import util.Helpers;

public final class AuthStateListener implements ResultListener {
    public final AuthTokenProvider owner;

    public AuthStateListener(AuthTokenProvider authTokenProvider) {
        this.owner = authTokenProvider;
    }

    @Override // results.ResultListener
    public final void onResult(TokenResult tokenResult) {
        AuthTokenProvider authTokenProvider = this.owner;
        // This is the same monitor the provider's synchronized methods use, so notifyListener
        // re-enters it and the whole step is atomic with respect to those methods.
        synchronized (authTokenProvider) {
            Helpers.consume(tokenResult.get());
            authTokenProvider.notifyListener();
        }
    }
}
