// Stand-in for a Guava string helper; only what app/support/ComponentHolder calls.
package app.text;

public final class StringUtils {
    public static String append(String head, String tail) {
        return head + tail;
    }
}
