/*
 * Lines-family state delivering a list of lines, one of the LinesState outcomes alongside
 * LinesLoading and LinesError; it compares, hashes and prints by that list.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class DataReceived extends LinesState {
    public final List lines;

    public DataReceived(List lines) {
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataReceived)) {
            return false;
        }
        // The type check comes first, so a TrainStationReceived holding the same lines list never
        // equals a DataReceived.
        return Preconditions2.areEqual(this.lines, ((DataReceived) obj).lines);
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        return "DataReceived(lines=" + this.lines + ')';
    }
}
