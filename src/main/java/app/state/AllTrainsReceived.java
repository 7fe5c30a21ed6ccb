/*
 * Trains state carrying the complete train list; the list is its only data, so it alone drives
 * equality, hashing and the printed form.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class AllTrainsReceived extends TrainsState {
    public final List trains;

    public AllTrainsReceived(List trains) {
        this.trains = trains;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllTrainsReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.trains, ((AllTrainsReceived) obj).trains);
    }

    @Override
    public final int hashCode() {
        return this.trains.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the list through its own toString; an empty ArrayList, for example, gives
        // AllTrainsReceived(trains=[]).
        return "AllTrainsReceived(trains=" + this.trains + ')';
    }
}
