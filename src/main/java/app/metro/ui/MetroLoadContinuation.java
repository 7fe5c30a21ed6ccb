/*
 * Holds suspended state for MetroPathActivity.calculatePrice: an activity, a flag, a station id,
 * the resume result and a state word.
 */
package app.metro.ui;

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

public final class MetroLoadContinuation extends L7.c_2 {
    public MetroPathActivity activity;
    public boolean flag;
    public int stationId;

    public final MetroPathActivity host;
    public Object result;
    public int state;

    public MetroLoadContinuation(MetroPathActivity metroPathActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        host = metroPathActivity;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        // Sets the sign bit of state, then calls calculatePrice again with null, 0, false and this
        // object.
        state |= Integer.MIN_VALUE;
        int i = MetroPathActivity.DEFAULT_INDEX;
        return host.calculatePrice(null, 0, false, this);
    }
}
