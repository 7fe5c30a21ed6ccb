/*
 * Both overloads append the value and the closing character and return the text. The Object
 * overload goes through String.valueOf, so a null value appends "null".
 */
package text;

/** The end of a Kotlin data class's toString that R8 outlined: the last value and the closing char. */
public final class TextJoiner {
    private TextJoiner() {}

    public static String appendClosing(StringBuilder sb, int value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
