package H7;

import checks.Preconditions2;

/** kotlin.jvm.internal.Intrinsics under its R8 name: q = checkNotNullParameter. */
public class d_2 extends Preconditions2 {
    protected d_2() {}

    public static void q(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
