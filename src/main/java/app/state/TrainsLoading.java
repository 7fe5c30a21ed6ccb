/*
 * Trains-family loading marker shared as INSTANCE; it carries no data, so every instance equals
 * every other and hashes to one constant.
 */
package app.state;

public final class TrainsLoading extends TrainsState {
    public static final TrainsLoading INSTANCE = new TrainsLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TrainsLoading;
    }

    @Override
    public final int hashCode() {
        return -160262790;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
