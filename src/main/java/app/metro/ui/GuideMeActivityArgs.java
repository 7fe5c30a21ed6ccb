/*
 * Immutable value holder for the two station ids and names that the guide screen receives, built
 * from a navigation Bundle and compared field by field.
 */
package app.metro.ui;

import checks.Preconditions2;
import text.TextJoiner;
import hashing.HashHelper;

import android.os.Bundle;

public final class GuideMeActivityArgs {
    public final int fromStationId;
    public final int toStationId;
    public final String fromStationName;
    public final String toStationName;

    public GuideMeActivityArgs(int startStation, int endStation, String startName, String endName) {
        this.fromStationId = startStation;
        this.toStationId = endStation;
        this.fromStationName = startName;
        this.toStationName = endName;
    }

    /**
     * Reads the keys that app.home.NavigationHomeToGuideMeAction puts; a missing id is -1 ("no
     * station") and a missing name is empty.
     */
    public static GuideMeActivityArgs fromBundle(Bundle bundle) {
        return new GuideMeActivityArgs(bundle.getInt("fromStationId", -1), bundle.getInt("toStationId", -1),
                bundle.getString("fromStationName", ""), bundle.getString("toStationName", ""));
    }

    /**
     * Two args are equal only when both ids match and both names match by Preconditions2.areEqual;
     * these are the same four fields that feed hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GuideMeActivityArgs)) return false;
        GuideMeActivityArgs other = (GuideMeActivityArgs) obj;
        if (fromStationId != other.fromStationId) return false;
        if (toStationId != other.toStationId) return false;
        if (!Preconditions2.areEqual(fromStationName, other.fromStationName)) return false;
        return Preconditions2.areEqual(toStationName, other.toStationName);
    }

    public final int hashCode() {
        // Ids combine as (from * 31 + to) * 31, so ids 3 and 7 give 3100 before the from name is
        // folded in by HashHelper.accumulate and the to name's hash is added; a null to name
        // throws NullPointerException here.
        return HashHelper.accumulate(fromStationName, (fromStationId * 31 + toStationId) * 31, 31) + toStationName.hashCode();
    }

    public final String toString() {
        // Builds text such as GuideMeActivityArgs(fromStationId=3, toStationId=7, ...), passing
        // the to name and ')' to TextJoiner.appendClosing to finish it.
        return TextJoiner.appendClosing(new StringBuilder("GuideMeActivityArgs(fromStationId=").append(fromStationId).append(", toStationId=").append(toStationId).append(", fromStationName=").append(fromStationName).append(", toStationName="), toStationName, ')');
    }
}
