/*
 * On each call to a(), hands out the s0.e_2 value from fragment.S().f(), evaluated fresh each time
 * rather than cached.
 */
package app.home;

/**
 * Supplies a value taken from the host activity of a fragment.
 */
public final class RegistryProvider extends S7.j_2 implements R7.a_2 {

    public final int index;
    public final o0.A_2 fragment;

    public RegistryProvider(o0.A_2 fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        o0.A_2 fragment = this.fragment;
        int i = this.index;
        // Both outer branches and every inner case evaluate the same expression, so index does not
        // affect the result; index 0 and index 5 give the same value.
        switch (i) {
            case 0: {
                s0.e_2 value;
                switch (i) {
                    case 0:
                        value = fragment.S().f();
                        break;
                    default:
                        value = fragment.S().f();
                        break;
                }
                return value;
            }
            default: {
                s0.e_2 value;
                switch (i) {
                    case 0:
                        value = fragment.S().f();
                        break;
                    default:
                        value = fragment.S().f();
                        break;
                }
                return value;
            }
        }
    }

}
