/*
 * A JsonParseException subclass that carries only a message, with no cause.
 */
package json;

import com.google.gson.JsonParseException;

/** Gson's JsonIOException (final in the served Gson) under its renamed name. */
public final class JsonIoException extends JsonParseException {
    public JsonIoException(String message) {
        super(message);
    }
}
