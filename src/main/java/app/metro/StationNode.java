package app.metro;

import java.util.List;

import checks.Preconditions2;

import kotlin.comparisons.ComparisonsKt;

import text.TextJoiner;

public final class StationNode implements Comparable {

    public final int branchId;
    public final int distance;

    public final int lineId;
    /**
     * The path list takes part in equals and hashCode, so changing its contents after the node
     * goes into a hashed collection breaks lookups.
     */
    public final List<PathStep> path;
    public final int stationId;

    public StationNode(int stationId, int lineId, int branchId, int distance, List<PathStep> path) {
        this.stationId = stationId;
        this.lineId = lineId;
        this.branchId = branchId;
        this.distance = distance;
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationNode)) {
            return false;
        }
        StationNode stationNode = (StationNode) obj;
        if (this.stationId != stationNode.stationId) {
            return false;
        }
        if (this.lineId != stationNode.lineId) {
            return false;
        }
        if (this.branchId != stationNode.branchId) {
            return false;
        }
        if (this.distance != stationNode.distance) {
            return false;
        }
        if (!Preconditions2.areEqual(this.path, stationNode.path)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int id = this.stationId;
        int line = this.lineId;
        // Standard 31-multiplier chaining. For id 1, line 2, branch 3 this gives
        // ((1*31+2)*31+3)*31 = 31806.
        int partial = ((((id * 31) + line) * 31) + this.branchId) * 31;
        int dist = this.distance;

        // Throws NullPointerException when path is null, although equals accepts a null path.
        return this.path.hashCode() + (((partial + dist) * 31));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StationNode(stationId=");
        sb.append(this.stationId);
        sb.append(", lineId=");
        sb.append(this.lineId);
        sb.append(", branchId=");
        sb.append(this.branchId);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", path=");

        return TextJoiner.appendClosing(sb, this.path, ')');
    }

    // Orders by distance first, then by station id.
    @Override
    public final int compareTo(Object obj) {
        // The cast fails with ClassCastException before the null check if the argument is not a
        // StationNode.
        StationNode stationNode = (StationNode) obj;
        Preconditions2.checkNotNull(stationNode, "other");

        // Nodes at equal distance are ordered by station id, so a priority queue holds a
        // deterministic order among ties. This ordering ignores lineId, branchId and path, so it
        // is inconsistent with equals.
        // StationMapper 0 and 1 (distance, then stationId) written in place: that merged class also
        // holds screen lambdas.
        return ComparisonsKt.compareValuesBy(this, stationNode, (StationNode node) -> node.distance, (StationNode node) -> node.stationId);
    }
}
