/*
 * Immutable record of a station's place on a line: line and station ids, optional next and
 * previous station ids, an order index and a branch id. equals, hashCode and toString all cover
 * the six fields, so two entries that differ only in branchId or orderIndex are distinct.
 */
package app.metro;

import checks.Preconditions;

public final class LineStation {

    public final int lineId;
    public final int stationId;
    /**
     * The neighbour ids are boxed and may be null, unlike the int fields; equals passes them to
     * Preconditions.areEqual, and hashCode maps null to 0.
     */
    public final Integer nextStationId;
    public final Integer previousStationId;
    public final int orderIndex;
    public final int branchId;

    public LineStation(int lineId, int stationId, Integer nextStationId, Integer previousStationId,
                       int orderIndex, int branchId) {
        this.lineId = lineId;
        this.stationId = stationId;
        this.nextStationId = nextStationId;
        this.previousStationId = previousStationId;
        this.orderIndex = orderIndex;
        this.branchId = branchId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LineStation)) return false;

        LineStation other = (LineStation) obj;

        if (this.lineId != other.lineId) return false;
        if (this.stationId != other.stationId) return false;
        if (!Preconditions.areEqual(this.nextStationId, other.nextStationId)) return false;
        if (!Preconditions.areEqual(this.previousStationId, other.previousStationId)) return false;
        if (this.orderIndex != other.orderIndex) return false;
        return this.branchId == other.branchId;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.lineId);
        result = 31 * result + Integer.hashCode(this.stationId);
        // A null neighbour and a neighbour id of 0 both add 0 here; such a collision is allowed
        // because equal hashes need not mean equal objects.
        result = 31 * result + (this.nextStationId == null ? 0 : this.nextStationId.hashCode());
        result = 31 * result + (this.previousStationId == null ? 0 : this.previousStationId.hashCode());
        result = 31 * result + Integer.hashCode(this.orderIndex);
        result = 31 * result + Integer.hashCode(this.branchId);
        return result;
    }

    @Override
    public String toString() {
        return "LineStation(lineId=" + this.lineId +
                ", stationId=" + this.stationId +
                ", nextStationId=" + this.nextStationId +
                ", previousStationId=" + this.previousStationId +
                ", orderIndex=" + this.orderIndex +
                ", branchId=" + this.branchId + ")";
    }
}
