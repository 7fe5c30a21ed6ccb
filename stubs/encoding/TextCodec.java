package encoding;

import java.util.Base64;

/**
 * Stand-in for Guava's BaseEncoding (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public final class TextCodec {
    public static final TextCodec standard = new TextCodec();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
