/*
 * Paths-family loading marker; the shared INSTANCE stands for it, every instance is equal by type,
 * and hashCode returns one fixed constant.
 */
package app.state;

public final class PathsLoading extends PathsState {
    public static final PathsLoading INSTANCE = new PathsLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PathsLoading;
    }

    @Override
    public final int hashCode() {
        return 106432217;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
