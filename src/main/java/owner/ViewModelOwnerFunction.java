/*
 * A Function0 that defers to another: every invoke calls ownerProducer afresh, with no caching,
 * and returns whatever it yields, null included.
 */
package owner;

import kotlin.jvm.functions.Function0;

/**
 * The fragment-ktx viewModels() owner lambda `{ ownerProducer() }`: yields the ViewModelStoreOwner
 * the producer gives.
 */
public final class ViewModelOwnerFunction implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelOwnerFunction(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ownerProducer.invoke();
    }
}
