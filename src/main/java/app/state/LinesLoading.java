/*
 * Stateless lines-family loading marker exposed as the shared INSTANCE; every LinesLoading equals
 * every other and hashes to one fixed constant.
 */
package app.state;

public final class LinesLoading extends LinesState {
    public static final LinesLoading INSTANCE = new LinesLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LinesLoading;
    }

    @Override
    public final int hashCode() {
        return 627760701;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
