/*
 * Immutable record of one station on a track, with its index, station and line ids and names,
 * coordinates, interchange and under-working flags, station time, metro type and branch id. The
 * constructor passes the three reference arguments to Preconditions.checkNotNull. equals, hashCode
 * and toString each cover all twelve fields in declaration order.
 */
package app.metro;

import app.di.MetroType;
import checks.Preconditions;

public final class MetroTrack {

    /**
     * index and stationTime have no range checks; since every field takes part in equals, two
     * tracks for the same station that differ only in index are unequal.
     */
    public final int index;
    public final int stationId;                  // Station ID
    public final String stationName;             // Name of the station
    public final int lineId;                     // Line ID
    public final String lineName;                // Name of the line
    public final double latitude;                // Latitude coordinate of the track
    public final double longitude;               // Longitude coordinate of the track
    public final boolean isInterchange;          // Flag indicating whether the station is an interchange
    public final boolean isUnderWorking;         // Flag indicating whether the station is under working
    public final float stationTime;
    public final MetroType metroType;            // Type of metro
    public final int branchId;                   // ID of the branch the station belongs to

    public MetroTrack(
            int index, int stationId, String stationName, int lineId, String lineName,
            double latitude, double longitude, boolean isInterchange, boolean isUnderWorking,
            float stationTime, MetroType metroType, int branchId
    ) {
        // hashCode dereferences exactly these three fields, so it depends on these checks keeping
        // null out; the primitive fields need none.
        Preconditions.checkNotNull(stationName, "stationName");
        Preconditions.checkNotNull(lineName, "lineName");
        Preconditions.checkNotNull(metroType, "metroType");

        this.index = index;
        this.stationId = stationId;
        this.stationName = stationName;
        this.lineId = lineId;
        this.lineName = lineName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isInterchange = isInterchange;
        this.isUnderWorking = isUnderWorking;
        this.stationTime = stationTime;
        this.metroType = metroType;
        this.branchId = branchId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetroTrack)) return false;

        MetroTrack other = (MetroTrack) obj;

        if (this.index != other.index) return false;
        if (this.stationId != other.stationId) return false;
        if (!Preconditions.areEqual(this.stationName, other.stationName)) return false;
        if (this.lineId != other.lineId) return false;
        if (!Preconditions.areEqual(this.lineName, other.lineName)) return false;
        // Double.compare rather than != treats NaN as equal to NaN and 0.0 as different from -0.0,
        // matching Double.hashCode so that equal tracks always hash alike.
        if (Double.compare(this.latitude, other.latitude) != 0) return false;
        if (Double.compare(this.longitude, other.longitude) != 0) return false;
        if (this.isInterchange != other.isInterchange) return false;
        if (this.isUnderWorking != other.isUnderWorking) return false;
        // stationTime follows the same rule through Float.compare.
        if (Float.compare(this.stationTime, other.stationTime) != 0) return false;
        if (this.metroType != other.metroType) return false;
        return this.branchId == other.branchId;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(index);
        result = 31 * result + Integer.hashCode(stationId);
        result = 31 * result + stationName.hashCode();
        result = 31 * result + Integer.hashCode(lineId);
        result = 31 * result + lineName.hashCode();
        // Double.hashCode folds the 64 bits as (int)(bits ^ (bits >>> 32)): 0.0 gives 0 while -0.0
        // gives -2147483648, which agrees with equals telling the two apart.
        result = 31 * result + Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        // Boolean.hashCode returns 1231 for true and 1237 for false, so each value of a flag adds
        // a distinct nonzero term.
        result = 31 * result + Boolean.hashCode(isInterchange);
        result = 31 * result + Boolean.hashCode(isUnderWorking);
        result = 31 * result + Float.hashCode(stationTime);
        result = 31 * result + metroType.hashCode();
        result = 31 * result + Integer.hashCode(branchId);
        return result;
    }

    @Override
    public String toString() {
        return "MetroTrack(" +
                "index=" + index + ", " +
                "stationId=" + stationId + ", " +
                "stationName=" + stationName + ", " +
                "lineId=" + lineId + ", " +
                "lineName=" + lineName + ", " +
                "latitude=" + latitude + ", " +
                "longitude=" + longitude + ", " +
                "isInterchange=" + isInterchange + ", " +
                "isUnderWorking=" + isUnderWorking + ", " +
                "stationTime=" + stationTime + ", " +
                "metroType=" + metroType + ", " +
                "branchId=" + branchId + ")";
    }
}
