/*
 * Abstract base for Kotlin lambdas whose constructor passes the parameter count, arity, to Lambda.
 */
package runtime.refs;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin's Lambda (the base of compiled Kotlin lambdas, holding their arity) under a renamed name.
 */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
