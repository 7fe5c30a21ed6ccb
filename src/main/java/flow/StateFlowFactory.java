/*
 * Creates a MutableStateFlow that starts at the given value.
 */
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Hands on to kotlinx.coroutines' MutableStateFlow(initial) factory.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableStateFlow create(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
