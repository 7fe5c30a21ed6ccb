// Stand-in for Firebase Analytics' app metadata parcel (zzo) as the service client builds it,
// under a renamed name.
package app.analytics;

public final class MeasurementContext extends AppMetadata {
    public MeasurementContext(String appId, String consentSettings) {
        super(appId, consentSettings);
    }
}
