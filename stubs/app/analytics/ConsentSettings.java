// Stand-in for Firebase Analytics' consent settings under its renamed name. No measurement
// service runs here and no consent is recorded, so nothing is allowed.
package app.analytics;

public final class ConsentSettings {
    public static ConsentSettings parse(String settings, int source) {
        return new ConsentSettings();
    }

    public boolean isAllowed(ConsentType type) {
        return false;
    }
}
