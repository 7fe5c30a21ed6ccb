/*
 * Pairs a station name with a number and compares both fields for equality.
 */
package app.metro;

import checks.Preconditions2;

import text.TextJoiner;

public final class StationName {

    public final String name;
    public final int num;

    public StationName(String name, int num) {
        // Only name is null-checked; num has no range check, so any int, negatives included, is
        // kept as given.
        Preconditions2.checkNotNull(name, "name");
        this.name = name;
        this.num = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationName)) {
            return false;
        }
        StationName stationName = (StationName) obj;
        if (!Preconditions2.areEqual(this.name, stationName.name)) {
            return false;
        }
        if (this.num != stationName.num) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31 multiplier over name then num, e.g. name "A" (hash 65) and num 2 give
        // 65 * 31 + 2 = 2017; overflow simply wraps.
        return (this.name.hashCode() * 31) + this.num;
    }

    public final String toString() {
        return TextJoiner.appendClosing(new StringBuilder("StationName(name=").append(this.name).append(", num="), this.num, ')');
    }
}
