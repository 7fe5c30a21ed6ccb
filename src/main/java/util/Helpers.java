/*
 * Static helpers. The two build methods append a value and an ending, then return the builder's
 * text.
 */
package util;

/** Small shared helpers that R8 merged into one class: string building and value sinks. */
public final class Helpers {
    private Helpers() {
    }

    /** Takes a value only so that it is read; does nothing with it. */
    public static void consume(Object value) {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * The long is appended as digits: "Road(id=" with 5 and ")" gives "Road(id=5)".
     */
    public static String appendLongAndBuild(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
