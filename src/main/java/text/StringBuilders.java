/*
 * Finishes a builder's text: "Stop(id=" plus "7" and ')' gives "Stop(id=7)", and the builder
 * itself keeps the appended text.
 */
package text;

/** The end of a data class's toString: the last value and the closing character. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }
}
