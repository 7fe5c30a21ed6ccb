/*
 * Holds suspended state for MetroPathActivity.getStationConnections: a routes list, the resume
 * result and a state word.
 */
package app.metro.ui;

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import java.util.ArrayList;

public final class LineListContinuation extends L7.c_2 {
    public ArrayList routes;

    public final MetroPathActivity host;
    public Object result;
    public int state;

    public LineListContinuation(MetroPathActivity metroPathActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        host = metroPathActivity;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        // Sets the sign bit of state, then calls getStationConnections again with placeholder
        // arguments and this object.
        state |= Integer.MIN_VALUE;
        int i = MetroPathActivity.DEFAULT_INDEX;
        return host.getStationConnections(0, this);
    }
}
