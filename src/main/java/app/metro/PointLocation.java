/*
 * Immutable latitude/longitude pair with value equality, so two instances built from the same
 * coordinates match each other as map keys or set entries.
 */
package app.metro;

/**
 * Represents a single point location on map
 */
public final class PointLocation {

    public final double latitude, longitude;

    public PointLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PointLocation)) return false;

        PointLocation locationItem = (PointLocation) o;

        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0,
        // which keeps equality consistent with the bit-based hashCode below.
        if (Double.compare(this.latitude, locationItem.latitude) != 0) return false;
        if (Double.compare(this.longitude, locationItem.longitude) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        long result = Double.doubleToLongBits(this.latitude);
        int result2 = (int) (result ^ (result >>> 32));
        result = Double.doubleToLongBits(this.longitude);
        return result2 * 31 + (int) (result ^ (result >>> 32));
    }

    @Override
    public final String toString() {
        return "PointLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
