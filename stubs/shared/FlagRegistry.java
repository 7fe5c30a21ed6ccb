// Stand-in for Google Mobile Ads' flag registry under its renamed name. No flags are served here,
// so every flag reads as off.
package shared;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Flags flags = new Flags();

    private FlagRegistry() {
    }

    public static final class Flags {
        public Object get(Object key) {
            return Boolean.FALSE;
        }
    }
}
