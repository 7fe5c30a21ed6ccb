// Stand-in for Firebase Analytics' AppMetadata (zzo) under its renamed name.
package app.analytics;

public class AppMetadata {
    public final String appId;
    public final String consentSettings;

    public AppMetadata(String appId, String consentSettings) {
        this.appId = appId;
        this.consentSettings = consentSettings;
    }
}
