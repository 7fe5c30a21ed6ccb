// Stand-in for Firebase Analytics' raw-event row (zzas) under a renamed name.
package app.analytics;

public final class QueuedEvent {
    public final long rowId;
    public final long metadataFingerprint;
    public final boolean realtime;
    public final long previousTimestamp;
    public final EventRecord event;

    public QueuedEvent(long rowId, long metadataFingerprint, boolean realtime, long previousTimestamp, EventRecord event) {
        this.rowId = rowId;
        this.metadataFingerprint = metadataFingerprint;
        this.realtime = realtime;
        this.previousTimestamp = previousTimestamp;
        this.event = event;
    }
}
