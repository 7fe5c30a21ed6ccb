/*
 * Holds three values of any type in final fields, set once at construction.
 */
package n;

/** A three-part value under its R8 name; all parts may be null. */
public final class X0_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public X0_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
