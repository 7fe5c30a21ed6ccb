/*
 * Declares a checked IOException subtype whose only state is the message handed to its parent.
 */
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** The IOException that a JSON read fails with, under R8's name. */
public class p_2 extends IOException {
    public p_2(String message) {
        super(message);
    }
}
