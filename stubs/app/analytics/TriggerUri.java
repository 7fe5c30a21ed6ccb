// Stand-in for Firebase Analytics' trigger URI under a renamed name.
package app.analytics;

public final class TriggerUri {
    public final String uri;
    public final long timestamp;
    public final int source;

    public TriggerUri(String uri, long timestamp, int source) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.source = source;
    }
}
