/*
 * A mutable long inside an object; all holders of the reference see each write.
 */
package runtime.refs;

/** kotlin's Ref.LongRef (a long shared with a lambda) under a renamed name: value is its element. */
public final class LongHolder {
    public long value;
}
