/*
 * Wraps android.util.JsonReader so that every IOException from a read, malformed JSON included,
 * comes out as a p_2 built by failed. Other exceptions pass through unchanged, such as the
 * IllegalStateException thrown when a begin, end or next call meets a different token.
 */
package reader;

import androidx.datastore.preferences.protobuf.p_2;

import java.io.IOException;
import java.io.Reader;

/**
 * Lottie's JsonReader under a renamed name, handing on to android.util.JsonReader. peek gives the
 * token as its position in android.util.JsonToken plus one (1 BEGIN_ARRAY ... 7 NUMBER ...);
 * a failed read throws p_2.
 */
public final class JsonReader {
    private final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    public int peek() throws p_2 {
        try {
            // The result follows JsonToken's declaration order: NAME, ordinal 4, gives 5 and
            // END_DOCUMENT, ordinal 9, gives 10, so values run from 1 to 10.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public boolean hasNext() throws p_2 {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    /**
     * A quoted number such as "2.5" is also accepted; text that is not a number throws
     * NumberFormatException, unwrapped.
     */
    public double nextDouble() throws p_2 {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public String nextName() throws p_2 {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void skipValue() throws p_2 {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void beginArray() throws p_2 {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void endArray() throws p_2 {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void beginObject() throws p_2 {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void endObject() throws p_2 {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw failed(e);
        }
    }

    /**
     * Returned rather than thrown so callers write throw failed(e) and the compiler sees each
     * method end there; the message and cause come from the IOException.
     */
    private static p_2 failed(IOException e) {
        p_2 error = new p_2(e.getMessage());
        error.initCause(e);
        return error;
    }
}
