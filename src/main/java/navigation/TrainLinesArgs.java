/*
 * Builds the train-lines screen's arguments from a Bundle in one step. Missing names default to an
 * empty string and missing ids to -1. For a bundle holding only fromStationId 7, the result is
 * fromId 7, toId -1 and two empty names.
 */
package navigation;

import android.os.Bundle;

/**
 * The train-lines screen's navigation arguments. It reads the keys that
 * app.home.NavigationHomeToTrainLinesAction puts (fromStationId, toStationId, fromStationName,
 * toStationName); a missing id is -1, which TrainLinesFragment takes as "no station chosen".
 */
public final class TrainLinesArgs {
    public final int fromId;
    public final int toId;
    public final String fromName;
    public final String toName;

    public TrainLinesArgs(int fromId, int toId, String fromName, String toName) {
        this.fromId = fromId;
        this.toId = toId;
        this.fromName = fromName;
        this.toName = toName;
    }

    public static TrainLinesArgs fromBundle(Bundle bundle) {
        return new TrainLinesArgs(bundle.getInt("fromStationId", -1), bundle.getInt("toStationId", -1),
                bundle.getString("fromStationName", ""), bundle.getString("toStationName", ""));
    }
}
