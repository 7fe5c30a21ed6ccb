// Stand-in for Firebase Analytics' user attribute parcel (zzon) under a renamed name: the app's
// package and the property (name and value; a null value removes it).
package app.analytics;

import java.util.Map;

public final class UploadEvent {
    public final String packageName;
    public final Map.Entry<String, Object> property;

    public UploadEvent(String packageName, Map.Entry<String, Object> property) {
        this.packageName = packageName;
        this.property = property;
    }
}
