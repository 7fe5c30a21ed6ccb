/*
 * Track between a start and an end location, with names for both ends and a current location that
 * can be replaced after construction. Only the two names are checked in the constructor, while
 * equals and hashCode cover the id, all three locations and both names.
 */
package app.metro;

import checks.Preconditions;

public final class PathTrack {

    public final int id;
    public final PointLocation startLocation;        // Starting location of the track
    public final PointLocation endLocation;          // Ending location of the track
    /**
     * Not final, unlike the other fields, so the track's position can be updated through
     * setCurrentPoint.
     */
    public PointLocation currentLocation;            // Current location of the track
    public final String startLocationName;           // Name of the starting location
    public final String endLocationName;             // Name of the ending location

    public PathTrack(int id, PointLocation startLocation, PointLocation endLocation,
                     PointLocation currentLocation, String startLocationName, String endLocationName) {
        Preconditions.checkNotNull(startLocationName, "startLocationName");
        Preconditions.checkNotNull(endLocationName, "endLocationName");

        this.id = id;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.currentLocation = currentLocation;
        this.startLocationName = startLocationName;
        this.endLocationName = endLocationName;
    }

    // LocationTaskHandler reads the ends under these names.
    public PointLocation getDestination() { return endLocation; }
    public PointLocation getCurrentPoint() { return currentLocation; }
    /**
     * Reassigning here changes hashCode, so don't call it on a track stored as a key in a
     * hash-based collection; null is accepted here but then makes hashCode throw
     * NullPointerException.
     */
    public void setCurrentPoint(PointLocation point) { currentLocation = point; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PathTrack)) return false;

        PathTrack other = (PathTrack) obj;

        if (this.id != other.id) return false;
        if (!Preconditions.areEqual(this.startLocation, other.startLocation)) return false;
        if (!Preconditions.areEqual(this.endLocation, other.endLocation)) return false;
        if (!Preconditions.areEqual(this.currentLocation, other.currentLocation)) return false;
        if (!Preconditions.areEqual(this.startLocationName, other.startLocationName)) return false;
        return Preconditions.areEqual(this.endLocationName, other.endLocationName);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        // Unlike equals, which passes the locations to Preconditions.areEqual, these three lines
        // call hashCode on them directly, so every location must be non-null before the track is
        // hashed.
        result = 31 * result + this.startLocation.hashCode();
        result = 31 * result + this.endLocation.hashCode();
        result = 31 * result + this.currentLocation.hashCode();
        result = 31 * result + this.startLocationName.hashCode();
        result = 31 * result + this.endLocationName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PathTrack(" +
                "id=" + id + ", " +
                "startLocation=" + startLocation + ", " +
                "endLocation=" + endLocation + ", " +
                "currentLocation=" + currentLocation + ", " +
                "startLocationName=" + startLocationName + ", " +
                "endLocationName=" + endLocationName + ")";
    }
}
