/*
 * Joins four strings in order, so concat("a", null, "b", "c") gives "anullbc".
 */
package strings;

/** kotlin's string-template concatenation under a renamed name. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
