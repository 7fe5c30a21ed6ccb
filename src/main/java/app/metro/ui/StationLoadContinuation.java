/*
 * Holds suspended state for MetroPathActivity.getDirectionName: line stations, a line id, a
 * station index, an activity, the resume result and a state word.
 */
package app.metro.ui;

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import app.metro.LineStation;

public final class StationLoadContinuation extends L7.c_2 {
    public LineStation stations;
    public int lineId;
    public int stationIndex;
    public MetroPathActivity activity;

    public final MetroPathActivity host;
    public Object result;
    public int state;

    public StationLoadContinuation(MetroPathActivity metroPathActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        host = metroPathActivity;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        // Sets the sign bit of state, then calls getDirectionName again with zero arguments and
        // this object as the last parameter.
        state |= Integer.MIN_VALUE;
        int i = MetroPathActivity.DEFAULT_INDEX;
        return host.getDirectionName(0, 0, 0, this);
    }
}
