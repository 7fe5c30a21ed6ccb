package functions;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under a renamed name. */
public interface NoArgFunction extends Function0 {
}
