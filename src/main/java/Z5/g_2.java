/*
 * Adds only a constructor that hands both arguments on to MetroConverters.
 */
package Z5;

/** The converters class under the name MyDatabase_Impl gives it. */
public final class g_2 extends MetroConverters {
    public g_2(int kind, Object unused) {
        super(kind, unused);
    }
}
