/*
 * TrainAction holding a start and an end city id. Two requests are equal only when both ids match
 * in the same roles.
 */
package app.request;

public final class GetTrainsByCities extends TrainAction {
    public final int startCityId;
    public final int endCityId;

    public GetTrainsByCities(int startCityId, int endCityId) {
        this.startCityId = startCityId;
        this.endCityId = endCityId;
    }

    public String toString() {
        return "GetTrainsByCities(startCityId=" + this.startCityId + ", endCityId=" + this.endCityId + ')';
    }

    public int hashCode() {
        // Direction counts: start 4 and end 9 hash to 4*31+9 = 133, while start 9 and end 4 hash
        // to 288, and the two requests are not equal.
        return this.startCityId * 31 + this.endCityId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetTrainsByCities) {
                GetTrainsByCities that = (GetTrainsByCities)other;
                if (this.startCityId == that.startCityId && this.endCityId == that.endCityId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
