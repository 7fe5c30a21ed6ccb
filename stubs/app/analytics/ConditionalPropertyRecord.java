// Stand-in for Firebase Analytics' screen record (zzkt) under a renamed name: the screen's name,
// class and id.
package app.analytics;

public final class ConditionalPropertyRecord {
    public final long instanceId;
    public final String name;
    public final String className;

    public ConditionalPropertyRecord(long id, String screenName, String screenClass) {
        this.instanceId = id;
        this.name = screenName;
        this.className = screenClass;
    }
}
