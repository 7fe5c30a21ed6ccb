/*
 * A mutable Object slot; all holders of the reference see each write.
 */
package runtime.refs;

/** kotlin's Ref.ObjectRef (a value shared with a lambda) under a renamed name: value is its element. */
public final class ObjectHolder {
    public Object value;
}
