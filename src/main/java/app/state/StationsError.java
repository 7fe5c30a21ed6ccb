/*
 * Stations-family error state wrapping a Throwable; after the type check, equality is delegated to
 * Preconditions2.areEqual, and the hash is 0 when the error is null.
 */
package app.state;

import checks.Preconditions2;

public final class StationsError extends StationsState {
    public final Throwable error;

    public StationsError(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationsError)) {
            return false;
        }
        return Preconditions2.areEqual(this.error, ((StationsError) obj).error);
    }

    @Override
    public final int hashCode() {
        Throwable error = this.error;
        if (error == null) {
            return 0;
        }
        // A non-null error hashes as its Throwable does, which is identity-based unless its class
        // overrides hashCode.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
