/*
 * LineAction holding a line id and a color int. Both take part in equality, so the same line
 * requested with two colors gives two distinct requests.
 */
package app.request;

public final class GetStationsByLineId extends LineAction {
    public final int lineId;
    public final int color;

    public GetStationsByLineId(int lineId, int color) {
        this.lineId = lineId;
        this.color = color;
    }

    public String toString() {
        return "GetStationsByLineId(lineId=" + this.lineId + ", color=" + this.color + ')';
    }

    public int hashCode() {
        // For lineId 2 and color 7 the hash is 2*31+7 = 69. Large color values simply wrap in int
        // arithmetic.
        return this.lineId * 31 + this.color;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetStationsByLineId) {
                GetStationsByLineId that = (GetStationsByLineId)other;
                if (this.lineId == that.lineId && this.color == that.color) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
