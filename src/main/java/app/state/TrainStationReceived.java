/*
 * Lines-family state carrying a list of lines; it has the same shape as DataReceived and
 * TransportationStationsReceived but is told apart from them by the type check in equals.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class TrainStationReceived extends LinesState {
    public final List lines;

    public TrainStationReceived(List lines) {
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainStationReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.lines, ((TrainStationReceived) obj).lines);
    }

    @Override
    public final int hashCode() {
        // The hash has no type-specific term, so it matches that of the sibling states holding the
        // same list; equals still separates them.
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        return "TrainStationReceived(lines=" + this.lines + ')';
    }
}
