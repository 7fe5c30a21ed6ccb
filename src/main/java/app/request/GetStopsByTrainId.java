/*
 * TrainAction keyed by a train id string. Equals and hashCode delegate to that string, so
 * identical ids give equal requests.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class GetStopsByTrainId extends TrainAction {
    public final String trainId;

    public GetStopsByTrainId(String trainId) {
        super();
        // Null ids are rejected with an exception, so the methods below need no null handling. The
        // id comparison is exact and case-sensitive.
        Intrinsics.checkNotNullParameter(trainId, "trainId");
        this.trainId = trainId;
    }

    public String toString() {
        return "GetStopsByTrainId(trainId=" + this.trainId + ')';
    }

    public int hashCode() {
        return this.trainId.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetStopsByTrainId) {
                GetStopsByTrainId that = (GetStopsByTrainId)other;
                if (Intrinsics.areEqual(this.trainId, that.trainId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
