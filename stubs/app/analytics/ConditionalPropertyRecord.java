// Stand-in for Firebase Analytics' screen record (zzkt) under a renamed name: the screen's name,
// class and id.
package app.analytics;

public final class ConditionalPropertyRecord {
    public final long id;
    public final String screenName;
    public final String screenClass;

    public ConditionalPropertyRecord(long id, String screenName, String screenClass) {
        this.id = id;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
