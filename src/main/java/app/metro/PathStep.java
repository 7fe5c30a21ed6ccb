/*
 * Parcelable step on a path: a station, line and branch id fixed at construction, plus index and
 * roadId, which stay mutable and default to 0 in the three-argument constructor. equals and
 * hashCode use all five fields, and writeToParcel writes them as five ints.
 */
package app.metro;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import checks.Preconditions;

public final class PathStep implements Parcelable {

    public static final Creator<PathStep> CREATOR = new ParcelableCreator(7);

    public final int stationId;
    public final int lineId;
    public final int branchId;

    /**
     * index and roadId are mutable yet part of equals and hashCode; changing either while the step
     * sits in a HashSet or as a HashMap key leaves it under its old hash, so lookups miss it.
     */
    public int index;
    public int roadId;

    public PathStep(int stationId, int lineId, int branchId) {
        this(stationId, lineId, branchId, 0, 0);
    }

    public PathStep(int stationId, int lineId, int branchId, int index, int roadId) {
        this.stationId = stationId;
        this.lineId = lineId;
        this.branchId = branchId;
        this.index = index;
        this.roadId = roadId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PathStep)) return false;

        PathStep other = (PathStep) obj;

        if (this.stationId != other.stationId) return false;
        if (this.lineId != other.lineId) return false;
        if (this.branchId != other.branchId) return false;
        if (this.index != other.index) return false;
        return this.roadId == other.roadId;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.stationId);
        result = 31 * result + Integer.hashCode(this.lineId);
        result = 31 * result + Integer.hashCode(this.branchId);
        result = 31 * result + Integer.hashCode(this.index);
        result = 31 * result + Integer.hashCode(this.roadId);
        return result;
    }

    @Override
    public String toString() {
        return "PathStep(stationId=" + this.stationId +
                ", lineId=" + this.lineId +
                ", branchId=" + this.branchId +
                ", index=" + this.index +
                ", roadId=" + this.roadId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, "dest");
        // The write order is stationId, lineId, branchId, index, roadId; whatever reads the parcel
        // back must consume the ints in exactly this order.
        dest.writeInt(this.stationId);
        dest.writeInt(this.lineId);
        dest.writeInt(this.branchId);
        dest.writeInt(this.index);
        dest.writeInt(this.roadId);
    }
}
