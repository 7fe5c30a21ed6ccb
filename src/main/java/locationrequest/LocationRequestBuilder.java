/*
 * Wraps LocationRequest.Builder. Priority and interval are fixed at construction, and the setters
 * forward their values to the builder at once. waitForAccurateLocation is a plain field, true by
 * default, that is applied only in build(), so callers can change it any time before then.
 */
package locationrequest;

import com.google.android.gms.location.LocationRequest;

/** The location library's LocationRequest.Builder under its field-setting form. */
public final class LocationRequestBuilder {
    private final LocationRequest.Builder builder;
    public boolean waitForAccurateLocation = true;

    public LocationRequestBuilder(int priority, long intervalMillis) {
        builder = new LocationRequest.Builder(priority, intervalMillis);
    }

    public void setMinUpdateIntervalMillis(long millis) {
        builder.setMinUpdateIntervalMillis(millis);
    }

    public void setMinUpdateDistanceMeters(float meters) {
        builder.setMinUpdateDistanceMeters(meters);
    }

    public LocationRequest build() {
        return builder.setWaitForAccurateLocation(waitForAccurateLocation).build();
    }
}
