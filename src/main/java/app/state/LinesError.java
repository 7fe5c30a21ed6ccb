/*
 * Lines-family failure state wrapping a Throwable; equality goes through Preconditions2.areEqual,
 * and hashCode tolerates a null error.
 */
package app.state;

import checks.Preconditions2;

public final class LinesError extends LinesState {
    public final Throwable error;

    public LinesError(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinesError)) {
            return false;
        }
        return Preconditions2.areEqual(this.error, ((LinesError) obj).error);
    }

    @Override
    public final int hashCode() {
        // Reads the field once, then returns 0 for a null error and the error's own hash
        // otherwise; Throwable inherits identity hashing from Object, so unless a subclass
        // overrides it, two separate exceptions differ.
        Throwable error = this.error;
        if (error == null) {
            return 0;
        }
        return error.hashCode();
    }

    @Override
    public final String toString() {
        // Prints Error(...) without the class name, the same text the other error states produce.
        return "Error(error=" + this.error + ")";
    }
}
