/*
 * Paths-family failure state wrapping a Throwable named exception and printing it as
 * Error(exception=...); hashCode dereferences the field directly, so it needs a non-null
 * exception.
 */
package app.state;

import checks.Preconditions2;

public final class PathsError extends PathsState {
    public final Throwable exception;

    public PathsError(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathsError)) {
            return false;
        }
        return Preconditions2.areEqual(this.exception, ((PathsError) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
