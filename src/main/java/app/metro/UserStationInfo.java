/*
 * Value record describing one station as shown to a user: its identity, names, line, coordinates,
 * interchange and under-working flags, a time value, metro type and branch. The constructor
 * null-checks the three reference fields and stores everything as given. equals and hashCode cover
 * all eleven fields, so two records match only when every field matches.
 */
package app.metro;

import app.di.MetroType;

import checks.Preconditions2;

import text.TextJoiner;

import hashing.HashHelper;

public final class UserStationInfo {
    public final int branchId;
    public final boolean isInterchange;
    public final boolean isUnderWorking;
    public final double latitude;
    public final String lineName;
    public final double longitude;
    public final MetroType metroType;
    public final float stationTime;
    /**
     * The only non-final field; because it feeds equals and hashCode, reassigning it while the
     * object sits in a HashSet or as a HashMap key leaves it under its old hash, where lookups
     * miss it.
     */
    public int lineId;
    public final String stationName;
    public final int stationId;

    public UserStationInfo(int stationId, String stationName, int lineId, String lineName, double latitude, double longitude, boolean isInterchange, boolean isUnderWorking, float stationTime, MetroType metroType, int branchId) {
        Preconditions2.checkNotNull(stationName, "stationName");
        Preconditions2.checkNotNull(lineName, "lineName");
        Preconditions2.checkNotNull(metroType, "metroType");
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStationInfo)) {
            return false;
        }
        UserStationInfo userStationInfo = (UserStationInfo) obj;
        if (this.stationId != userStationInfo.stationId) {
            return false;
        }
        if (!Preconditions2.areEqual(this.stationName, userStationInfo.stationName)) {
            return false;
        }
        if (this.lineId != userStationInfo.lineId) {
            return false;
        }
        if (!Preconditions2.areEqual(this.lineName, userStationInfo.lineName)) {
            return false;
        }
        // Double.compare and Float.compare here treat NaN as equal to itself and 0.0 as different
        // from -0.0. This matches Double.hashCode and Float.floatToIntBits in hashCode, so equal
        // objects hash alike.
        if (Double.compare(this.latitude, userStationInfo.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, userStationInfo.longitude) != 0) {
            return false;
        }
        if (this.isInterchange != userStationInfo.isInterchange) {
            return false;
        }
        if (this.isUnderWorking != userStationInfo.isUnderWorking) {
            return false;
        }
        if (Float.compare(this.stationTime, userStationInfo.stationTime) != 0) {
            return false;
        }
        // metroType is matched by reference.
        if (this.metroType != userStationInfo.metroType) {
            return false;
        }
        return this.branchId == userStationInfo.branchId;
    }

    public final int hashCode() {
        // Starts from stationId * 31, folds in stationName, lineId and lineName through
        // HashHelper, then adds the latitude hash; the next line continues the same multiply-by-31
        // chain.
        int hashCode = (HashHelper.accumulate(this.lineName, ((HashHelper.accumulate(this.stationName, this.stationId * 31, 31) + this.lineId) * 31), 31)) + Double.hashCode(this.latitude);
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, e.g. an interchange station adds 1231 at that step; int overflow wraps silently.
        return (((((((((((hashCode * 31) + Double.hashCode(this.longitude)) * 31) + (this.isInterchange ? 1231 : 1237)) * 31) + (this.isUnderWorking ? 1231 : 1237)) * 31) + Float.floatToIntBits(this.stationTime)) * 31) + this.metroType.hashCode()) * 31) + this.branchId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserStationInfo(stationId=");
        sb.append(this.stationId);
        sb.append(", stationName=");
        sb.append(this.stationName);
        sb.append(", lineId=");
        sb.append(this.lineId);
        sb.append(", lineName=");
        sb.append(this.lineName);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", isInterchange=");
        sb.append(this.isInterchange);
        sb.append(", isUnderWorking=");
        sb.append(this.isUnderWorking);
        sb.append(", stationTime=");
        sb.append(this.stationTime);
        sb.append(", metroType=");
        sb.append(this.metroType);
        sb.append(", branchId=");
        // Field order in the text follows the constructor's parameter order.
        return TextJoiner.appendClosing(sb, this.branchId, ')');
    }
}
