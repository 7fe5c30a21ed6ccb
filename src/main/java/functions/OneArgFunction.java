package functions;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under a renamed name. */
public interface OneArgFunction extends Function1 {
}
