// Stand-in for Firebase Analytics' config (zzag) under a renamed name: no flags are served here,
// so every flag is off.
package app.analytics;

public final class ThreadPoolConfig {
    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
