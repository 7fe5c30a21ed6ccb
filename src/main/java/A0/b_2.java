/*
 * A one-method contract that feeds key bytes and a value into a MessageDigest.
 */
package A0;

import java.security.MessageDigest;

/** Glide's Option.CacheKeyUpdater under its R8 name: a is update. */
public interface b_2 {
    void a(byte[] keyBytes, Object value, MessageDigest digest);
}
