/*
 * TrainAction naming a train id plus a start and an end city id. Requests are equal only when all
 * three match, with the id compared by string equality.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class GetFilteredTrainStops extends TrainAction {
    public final String trainId;
    public final int startCityId;
    public final int endCityId;

    /**
     * The constructor takes the city ids first and the train id last, unlike the field and
     * toString order. Swapping the two int arguments yields a different request.
     */
    public GetFilteredTrainStops(int startCityId, int endCityId, String trainId) {
        super();
        Intrinsics.checkNotNullParameter(trainId, "trainId");
        this.trainId = trainId;
        this.startCityId = startCityId;
        this.endCityId = endCityId;
    }

    public String toString() {
        return "GetFilteredTrainStops(trainId=" + this.trainId + ", startCityId=" + this.startCityId + ", endCityId=" + this.endCityId + ')';
    }

    public int hashCode() {
        // Example: trainId "A" (hash 65), start 2 and end 3 give (65*31+2)*31+3 = 62530. Overflow
        // on long ids only wraps the int hash.
        return (this.trainId.hashCode() * 31 + this.startCityId) * 31 + this.endCityId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetFilteredTrainStops) {
                GetFilteredTrainStops that = (GetFilteredTrainStops)other;
                if (Intrinsics.areEqual(this.trainId, that.trainId) && this.startCityId == that.startCityId && this.endCityId == that.endCityId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
