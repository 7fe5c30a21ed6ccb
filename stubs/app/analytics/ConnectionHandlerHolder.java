// Stand-in for Firebase Analytics' service connection under a renamed name: the client
// it reports to.
package app.analytics;

public final class ConnectionHandlerHolder {
    public final AnalyticsCallbackManager client;

    public ConnectionHandlerHolder(AnalyticsCallbackManager client) {
        this.client = client;
    }
}
