/*
 * Continuation base for suspend lambdas that records a fixed arity and reports it through
 * getArity.
 */
package app.coroutines;

import S7.u_2;

public abstract class LambdaImpl extends BaseContinuation implements S7.h_2 {
    public final int arity;

    public LambdaImpl(int arity, J7.e_2 continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // When the inherited field C is null, u_2.a supplies the text; otherwise the inherited
        // toString is used.
        return this.C == null ? u_2.a(this) : super.toString();
    }
}
