/*
 * Opens Lambda's arity constructor so lambda classes can extend it and report their parameter
 * count.
 */
package S7;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin's Lambda (the base of compiled Kotlin lambdas, holding their arity) under its renamed
 * name.
 */
public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
