/*
 * Performs one hashCode accumulation step: for acc 1, multiplier 31 and a value hashing to 5, it
 * returns (5 + 1) * 31 = 186.
 */
package hashing;

/** The step of a Kotlin data class's hashCode that R8 outlined: (acc + value.hashCode()) * multiplier. */
public final class HashHelper {
    private HashHelper() {}

    public static int accumulate(Object value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }
}
