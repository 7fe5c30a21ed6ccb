/*
 * Immutable pair of station ids compared by value, with equals and hashCode covering both fields
 * so that equal pairs act as one key in hash collections.
 */
package app.metro;

public final class FirstAndLastStationIds {

    public final int firstStationId;
    public final int lastStationId;

    public FirstAndLastStationIds(int firstStationId, int lastStationId) {
        this.firstStationId = firstStationId;
        this.lastStationId = lastStationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FirstAndLastStationIds)) return false;

        FirstAndLastStationIds other = (FirstAndLastStationIds) obj;

        if (this.firstStationId != other.firstStationId) return false;
        return this.lastStationId == other.lastStationId;
    }

    @Override
    public int hashCode() {
        // Field order counts: (3, 7) hashes to 31*3+7 = 100 and (7, 3) to 31*7+3 = 220, which
        // matches equals treating them as different.
        int result = Integer.hashCode(this.firstStationId);
        result = 31 * result + Integer.hashCode(this.lastStationId);
        return result;
    }

    @Override
    public String toString() {
        return "FirstAndLastStationIds(firstStationId=" + this.firstStationId + ", lastStationId=" + this.lastStationId + ")";
    }
}
