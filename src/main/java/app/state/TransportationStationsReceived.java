/*
 * Lines-family state carrying a list of lines; it is compared, hashed and printed by that list
 * alone, and only its type tells it apart from DataReceived and TrainStationReceived.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class TransportationStationsReceived extends LinesState {
    public final List lines;

    public TransportationStationsReceived(List lines) {
        // Stores the caller's list as given, with no copy.
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportationStationsReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.lines, ((TransportationStationsReceived) obj).lines);
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        return "TransportationStationsReceived(lines=" + this.lines + ')';
    }
}
