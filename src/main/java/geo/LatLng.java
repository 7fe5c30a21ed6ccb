/*
 * Holds one point as boxed latitude and longitude in degrees; the constructor takes primitives,
 * and toString prints both values in a data-class style.
 */
package geo;

/** A point read from a shared geo: link (latitude, longitude in degrees). */
public final class LatLng {
    public final Double latitude;
    public final Double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
