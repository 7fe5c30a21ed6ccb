// Stand-in for Firebase Analytics' flag (zzfz) under a renamed name: its key and default; resolve
// gives a served value, or the default when none is served.
package app.analytics;

public final class FlagDefinition {
    public final String key;
    public final Object defaultValue;

    public FlagDefinition(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object resolve(Object served) {
        return served != null ? served : defaultValue;
    }
}
