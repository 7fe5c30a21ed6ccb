/*
 * Folds one nullable string into a running hash: hash 0, value "a" (hash 97) and multiplier 31
 * give 3007, and int overflow wraps.
 */
package support;

/** One step of a data class's hashCode: (hash + the value's hash, 0 for null) * multiplier. */
public final class Hashes {
    private Hashes() {
    }

    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
