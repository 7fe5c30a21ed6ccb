package functions;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under its renamed name. */
public interface UnaryFunction extends Function1<Object, Object> {
}
