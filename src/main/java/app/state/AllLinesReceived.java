/*
 * Immutable stations-by-line state carrying the list of lines once they have all arrived;
 * equality, hashing and text all come from that single list.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class AllLinesReceived extends StationsByLineState {
    public final List lines;

    public AllLinesReceived(List lines) {
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllLinesReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.lines, ((AllLinesReceived) obj).lines);
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the list's own hash, with no per-class term added.
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        return "AllLinesReceived(lines=" + this.lines + ')';
    }
}
