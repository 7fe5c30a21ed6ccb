/*
 * Immutable pair of a line id and a station id, with value equality and a hash over both fields.
 */
package app.metro;

public final class LineInterchange {

    public final int lineId;
    public final int stationId;

    public LineInterchange(int lineId, int stationId) {
        this.lineId = lineId;
        this.stationId = stationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LineInterchange)) return false;

        LineInterchange other = (LineInterchange) obj;

        if (this.lineId != other.lineId) return false;
        return this.stationId == other.stationId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 15) hashes to 31*2+15 = 77; the result
        // only has to agree with equals, not be unique.
        int result = Integer.hashCode(this.lineId);
        result = 31 * result + Integer.hashCode(this.stationId);
        return result;
    }

    @Override
    public String toString() {
        return "LineInterchange(lineId=" + this.lineId + ", stationId=" + this.stationId + ")";
    }
}
