package R7;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under its renamed name (invoke keeps its name). */
public interface l_2 extends Function1<Object, Object> {
}
