/*
 * Holds suspended state for MetroPathActivity.findPathWithLessTransfers: a visited set, a
 * priority-queue frontier, the current item, step counters, the resume result and a state word.
 */
package app.metro.ui;

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import java.util.PriorityQueue;
import java.util.Set;

public final class RouteSearchContinuation extends L7.c_2 {
    public MetroPathActivity activity;
    public Set visited;
    public PriorityQueue frontier;
    public Object current;
    public int stepIndex;
    public int stepCount;
    public int stepLimit;

    public final MetroPathActivity host;
    public Object result;
    public int state;

    public RouteSearchContinuation(MetroPathActivity metroPathActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        host = metroPathActivity;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        // Sets the sign bit of state, then calls findPathWithLessTransfers again with zero
        // arguments and this object as the last parameter.
        state |= Integer.MIN_VALUE;
        int i = MetroPathActivity.NEW_PATH;
        return host.findPathWithLessTransfers(0, 0, 0, 0, this);
    }
}
