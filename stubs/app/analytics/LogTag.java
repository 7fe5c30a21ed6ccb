// Stand-in for Firebase Analytics' logged app id (zzgo.zza) under a renamed name.
package app.analytics;

public final class LogTag {
    public final String appId;

    public LogTag(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
