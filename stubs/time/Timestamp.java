package time;

import java.util.Date;

/**
 * Stands in for Firebase's com.google.firebase.Timestamp (renamed by R8 to time.Timestamp; no
 * registry serves Firebase): a point in time as seconds and nanoseconds since the epoch.
 */
public final class Timestamp {

    public final long seconds;

    public final int nanoseconds;

    /**
     * No range check; Firebase rejects dates outside the years 1 to 9999.
     */
    public Timestamp(Date date) {
        long millis = date.getTime();
        this.seconds = Math.floorDiv(millis, 1000L);
        this.nanoseconds = (int) Math.floorMod(millis, 1000L) * 1000000;
    }

    public Date toDate() {
        return new Date(seconds * 1000L + nanoseconds / 1000000);
    }
}
