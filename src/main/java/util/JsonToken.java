/*
 * Maps a one-based token number to its enum name: 1 gives BEGIN_ARRAY, and 0 throws.
 */
package util;

/** The names of JsonReader's token numbers (android.util.JsonToken's position plus one). */
public final class JsonToken {
    private JsonToken() {
    }

    public static String name(int token) {
        return android.util.JsonToken.values()[token - 1].name();
    }
}
