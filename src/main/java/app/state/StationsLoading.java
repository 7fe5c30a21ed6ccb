/*
 * Loading marker for the stations family; callers use INSTANCE, equality accepts any
 * StationsLoading, and the hash is a fixed constant.
 */
package app.state;

public final class StationsLoading extends StationsState {
    public static final StationsLoading INSTANCE = new StationsLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StationsLoading;
    }

    @Override
    public final int hashCode() {
        return -1505088059;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
