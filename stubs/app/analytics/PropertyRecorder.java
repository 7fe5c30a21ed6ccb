// Stand-in for Firebase Analytics' user-property setter (zzju.zza) under a renamed name. No
// measurement runs here, so the last property is only kept.
package app.analytics;

public class PropertyRecorder {
    public String lastName;
    public Object lastValue;

    public void handlePropertyUpdate(String origin, String name, Object value, long timestamp) {
        this.lastName = name;
        this.lastValue = value;
    }
}
