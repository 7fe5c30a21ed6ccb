/*
 * Runs one prepared Room query against MetroDatabaseImpl's database and turns the cursor into
 * model objects, choosing the row shape by the type number the task was built with. call()
 * dispatches on type to readList, readStationName, readUserStationInfo, readStationPrice or an
 * inline single-row LineStation read, and each of those switches on the same type again to pick
 * its branch. Every branch opens the cursor with CursorQuery.query and closes it in a finally
 * block, and most also release the query there. Types 0 and 7 keep their query, because
 * MetroDatabaseImpl hands those tasks to CoroutinesRoom.createFlow, which can run the same task
 * again whenever its tables change.
 */
package u6;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.rennero.cairometro.feature_data.data.local.Station;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import X2.CursorQuery;
import Z5.MetroConverters;
import app.metro.LineStation;
import app.metro.MetroStation;
import app.metro.StationName;
import app.metro.StationPrice;
import app.metro.UserStationInfo;

/**
 * Holds no mutable state, since all three fields are fixed at construction. A task can therefore
 * be run more than once only while its query has not been released.
 */
public final class DbQueryTask implements Callable {

    /**
     * Selects both the result shape and whether the query is released after reading. call()
     * handles values 0 to 11, and any other value falls through to the StationPrice read.
     */
    public final int type;

    /**
     * Supplies the database the cursor is opened on and the converters instance that is
     * dereferenced before each type conversion.
     */
    public final MetroDatabaseImpl dao;

    /**
     * Bound by the caller before the task is built. It is released in the finally of every read
     * except the list reads for types 0 and 7, which leave the release to finalize.
     */
    public final RoomSQLiteQuery query;

    public DbQueryTask(MetroDatabaseImpl metroDatabaseImpl, RoomSQLiteQuery roomSQLiteQuery, int type) {
        this.type = type;
        this.dao = metroDatabaseImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Takes the RoomSQLiteQuery held in the query field of room.SqlQuery and delegates to the main
     * constructor.
     */
    public DbQueryTask(MetroDatabaseImpl metroDatabaseImpl, room.SqlQuery sqlQuery, int type) {
        this(metroDatabaseImpl, sqlQuery.query, type);
    }

    // Types 0 and 7 do not release the query after reading; it is released here.
    @Override
    public final void finalize() throws Throwable {
        // For types 0 and 7 the release replaces the call to super.finalize rather than running
        // alongside it.
        switch (this.type) {
            case 0:
            case 7:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Reads every row into a new list presized from getCount(), so a cursor with no rows gives an
     * empty list, never null. Type 0 builds MetroStation objects from Line columns and type 1
     * builds LineStation objects. Type 7 and every other type (10 from call()) build Station
     * objects; types 7 and 10 share the same column mapping and differ only in whether the query
     * is released.
     */
    public final ArrayList readList() {
        switch (this.type) {
            case 0: {
                // The cursor is closed in the finally whether the loop completes or throws
                // partway.
                Cursor cursor = CursorQuery.query(this.dao.database, this.query);
                try {
                    // The index values are computed once, before the loop, and reused for every
                    // row.
                    int lineIdIndex = com.bumptech.glide.d_2.j(cursor, "lineId");
                    int englishNameIndex = com.bumptech.glide.d_2.j(cursor, "englishName");
                    int nameIndex = com.bumptech.glide.d_2.j(cursor, "name");
                    int stationTimeIndex = com.bumptech.glide.d_2.j(cursor, "stationTime");
                    int colorIndex = com.bumptech.glide.d_2.j(cursor, "color");
                    int metroTypeIndex = com.bumptech.glide.d_2.j(cursor, "metroType");
                    int startTimeIndex = com.bumptech.glide.d_2.j(cursor, "startTime");
                    int endTimeIndex = com.bumptech.glide.d_2.j(cursor, "endTime");
                    int frequencyRateIndex = com.bumptech.glide.d_2.j(cursor, "frequencyRate");
                    ArrayList lines = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int lineId = cursor.getInt(lineIdIndex);
                        String englishName = cursor.getString(englishNameIndex);
                        String name = cursor.getString(nameIndex);
                        float stationTime = cursor.getFloat(stationTimeIndex);
                        int color = cursor.getInt(colorIndex);
                        int metroType = cursor.getInt(metroTypeIndex);
                        // The getClass call only dereferences converters; toMetroType itself is
                        // static and receives the stored integer.
                        this.dao.converters.getClass();
                        // Nine values in Line column order; only metroType goes through the
                        // converter, and the last three columns are read inline as arguments.
                        lines.add(new MetroStation(lineId, englishName, name, stationTime, color, MetroConverters.toMetroType(metroType), cursor.getString(startTimeIndex), cursor.getString(endTimeIndex), cursor.getFloat(frequencyRateIndex)));
                    }
                    return lines;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = CursorQuery.query(this.dao.database, this.query);
                try {
                    int lineIdIndex = com.bumptech.glide.d_2.j(cursor, "lineId");
                    int stationIdIndex = com.bumptech.glide.d_2.j(cursor, "stationId");
                    int nextStationIdIndex = com.bumptech.glide.d_2.j(cursor, "nextStationId");
                    int previousStationIdIndex = com.bumptech.glide.d_2.j(cursor, "previousStationId");
                    int orderIndexIndex = com.bumptech.glide.d_2.j(cursor, "orderIndex");
                    int branchIdIndex = com.bumptech.glide.d_2.j(cursor, "branchId");
                    ArrayList lineStations = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // nextStationId and previousStationId are nullable, so isNull is checked
                        // first and a NULL column becomes a null Integer rather than 0.
                        lineStations.add(new LineStation(cursor.getInt(lineIdIndex), cursor.getInt(stationIdIndex), cursor.isNull(nextStationIdIndex) ? null : Integer.valueOf(cursor.getInt(nextStationIdIndex)), cursor.isNull(previousStationIdIndex) ? null : Integer.valueOf(cursor.getInt(previousStationIdIndex)), cursor.getInt(orderIndexIndex), cursor.getInt(branchIdIndex)));
                    }
                    return lineStations;
                } finally {
                    cursor.close();
                    // Unlike type 0, this one-shot read releases the query once the cursor is
                    // closed, so the task must not be called again.
                    this.query.release();
                }
            }
            // Type 7 backs the getStations Flow and leaves the query unreleased so the Flow can
            // rerun it.
            case 7: {
                Cursor cursor = CursorQuery.query(this.dao.database, this.query);
                try {
                    int stationIdIndex = com.bumptech.glide.d_2.j(cursor, "stationId");
                    int englishNameIndex = com.bumptech.glide.d_2.j(cursor, "englishName");
                    int nameIndex = com.bumptech.glide.d_2.j(cursor, "name");
                    int latitudeIndex = com.bumptech.glide.d_2.j(cursor, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.j(cursor, "longitude");
                    int isInterchangeIndex = com.bumptech.glide.d_2.j(cursor, "isInterchange");
                    int isUnderWorkingIndex = com.bumptech.glide.d_2.j(cursor, "isUnderWorking");
                    int has3MonthSubscriptionIndex = com.bumptech.glide.d_2.j(cursor, "has3MonthSubscription");
                    int hasYearSubscriptionIndex = com.bumptech.glide.d_2.j(cursor, "hasYearSubscription");
                    ArrayList stations = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int stationId = cursor.getInt(stationIdIndex);
                        String englishName = cursor.getString(englishNameIndex);
                        String name = cursor.getString(nameIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        // Each flag is stored as an integer and any non-zero value counts as true.
                        // hasYearSubscription reaches the same result through an if instead of a
                        // direct comparison.
                        boolean hasYearSubscription = false;
                        boolean isInterchange = cursor.getInt(isInterchangeIndex) != 0;
                        boolean isUnderWorking = cursor.getInt(isUnderWorkingIndex) != 0;
                        boolean has3MonthSubscription = cursor.getInt(has3MonthSubscriptionIndex) != 0;
                        if (cursor.getInt(hasYearSubscriptionIndex) != 0) {
                            hasYearSubscription = true;
                        }
                        stations.add(new Station(stationId, englishName, name, latitude, longitude, isInterchange, isUnderWorking, has3MonthSubscription, hasYearSubscription));
                    }
                    return stations;
                } finally {
                    cursor.close();
                }
            }
            // Reached by type 10 from call() and by any other unlisted type. It uses the same
            // Station mapping as type 7 but releases the query afterwards, as a single read.
            default: {
                Cursor cursor = CursorQuery.query(this.dao.database, this.query);
                try {
                    int stationIdIndex = com.bumptech.glide.d_2.j(cursor, "stationId");
                    int englishNameIndex = com.bumptech.glide.d_2.j(cursor, "englishName");
                    int nameIndex = com.bumptech.glide.d_2.j(cursor, "name");
                    int latitudeIndex = com.bumptech.glide.d_2.j(cursor, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.j(cursor, "longitude");
                    int isInterchangeIndex = com.bumptech.glide.d_2.j(cursor, "isInterchange");
                    int isUnderWorkingIndex = com.bumptech.glide.d_2.j(cursor, "isUnderWorking");
                    int has3MonthSubscriptionIndex = com.bumptech.glide.d_2.j(cursor, "has3MonthSubscription");
                    int hasYearSubscriptionIndex = com.bumptech.glide.d_2.j(cursor, "hasYearSubscription");
                    ArrayList stations = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int stationId = cursor.getInt(stationIdIndex);
                        String englishName = cursor.getString(englishNameIndex);
                        String name = cursor.getString(nameIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        boolean hasYearSubscription = false;
                        boolean isInterchange = cursor.getInt(isInterchangeIndex) != 0;
                        boolean isUnderWorking = cursor.getInt(isUnderWorkingIndex) != 0;
                        boolean has3MonthSubscription = cursor.getInt(has3MonthSubscriptionIndex) != 0;
                        if (cursor.getInt(hasYearSubscriptionIndex) != 0) {
                            hasYearSubscription = true;
                        }
                        stations.add(new Station(stationId, englishName, name, latitude, longitude, isInterchange, isUnderWorking, has3MonthSubscription, hasYearSubscription));
                    }
                    return stations;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    /**
     * Returns a StationName from the first row only, or null when the cursor has no rows; any
     * further rows are ignored. Column 0 is read as the name string and column 1 as the integer,
     * by position rather than by name. This matches the two-column SELECT of getLastStation and
     * getFirstStation (name, num).
     */
    public final StationName readStationName() {
        RoomSQLiteQuery sqliteQuery = this.query;
        MetroDatabaseImpl metroDatabaseImpl = this.dao;
        switch (this.type) {
            // Type 2 serves the local-name getLastStation query, 3 the local getFirstStation, and
            // 4 and 5 their English forms. All four bodies are identical.
            case 2: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    StationName stationName = null;
                    // moveToFirst is false only on an empty cursor, which leaves stationName null.
                    if (cursor.moveToFirst()) {
                        stationName = new StationName(cursor.getString(0), cursor.getInt(1));
                    }
                    return stationName;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
            case 3: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    StationName stationName = null;
                    if (cursor.moveToFirst()) {
                        stationName = new StationName(cursor.getString(0), cursor.getInt(1));
                    }
                    return stationName;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
            case 4: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    StationName stationName = null;
                    if (cursor.moveToFirst()) {
                        stationName = new StationName(cursor.getString(0), cursor.getInt(1));
                    }
                    return stationName;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
            // Type 5, and any other type not matched above, lands here.
            default: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    StationName stationName = null;
                    if (cursor.moveToFirst()) {
                        stationName = new StationName(cursor.getString(0), cursor.getInt(1));
                    }
                    return stationName;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
        }
    }

    /**
     * Maps each type to its reader: 0, 1, 7 and 10 produce lists; 2 to 5 a StationName; 6 a single
     * LineStation; 8 and 9 a UserStationInfo; 11 and anything else a StationPrice. Paired numbers
     * differ only in which SQL text the caller chose, not in how the rows are read.
     */
    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return readList();
            case 1:
                return readList();
            case 2:
                return readStationName();
            case 3:
                return readStationName();
            case 4:
                return readStationName();
            case 5:
                return readStationName();
            // Type 6 reads at most one LineStation for a line and station pair, with the same NULL
            // handling as the type 1 list. Null is returned when no row matches.
            case 6: {
                Cursor cursor = CursorQuery.query(this.dao.database, this.query);
                try {
                    int lineIdIndex = com.bumptech.glide.d_2.j(cursor, "lineId");
                    int stationIdIndex = com.bumptech.glide.d_2.j(cursor, "stationId");
                    int nextStationIdIndex = com.bumptech.glide.d_2.j(cursor, "nextStationId");
                    int previousStationIdIndex = com.bumptech.glide.d_2.j(cursor, "previousStationId");
                    int orderIndexIndex = com.bumptech.glide.d_2.j(cursor, "orderIndex");
                    int branchIdIndex = com.bumptech.glide.d_2.j(cursor, "branchId");
                    LineStation lineStation = null;
                    if (cursor.moveToFirst()) {
                        lineStation = new LineStation(cursor.getInt(lineIdIndex), cursor.getInt(stationIdIndex), cursor.isNull(nextStationIdIndex) ? null : Integer.valueOf(cursor.getInt(nextStationIdIndex)), cursor.isNull(previousStationIdIndex) ? null : Integer.valueOf(cursor.getInt(previousStationIdIndex)), cursor.getInt(orderIndexIndex), cursor.getInt(branchIdIndex));
                    }
                    return lineStation;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 7:
                return readList();
            case 8:
                return readUserStationInfo();
            case 9:
                return readUserStationInfo();
            case 10:
                return readList();
            case 11:
                return readStationPrice();
            default:
                return readStationPrice();
        }
    }

    /**
     * Builds a UserStationInfo from the first row, or returns null if there is none. Columns are
     * read by fixed positions 0 to 10, matching the SELECT list in getStationLine: stationId,
     * stationName, lineId, lineName, latitude, longitude, isInterchange, isUnderWorking,
     * stationTime, metroType, branchId. Adding or reordering a column in that SQL without changing
     * these indices would shift every later value.
     */
    public final UserStationInfo readUserStationInfo() {
        RoomSQLiteQuery sqliteQuery = this.query;
        MetroDatabaseImpl metroDatabaseImpl = this.dao;
        switch (this.type) {
            case 8: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    UserStationInfo userStationInfo = null;
                    if (cursor.moveToFirst()) {
                        int firstInt = cursor.getInt(0);
                        String firstString = cursor.getString(1);
                        int secondInt = cursor.getInt(2);
                        String secondString = cursor.getString(3);
                        double latitude = cursor.getDouble(4);
                        double longitude = cursor.getDouble(5);
                        boolean firstFlag = cursor.getInt(6) != 0;
                        boolean secondFlag = cursor.getInt(7) != 0;
                        float floatValue = cursor.getFloat(8);
                        // Column 9 is the stored metro type and goes through the converter; column
                        // 10 is passed through as a plain int.
                        int metroType = cursor.getInt(9);
                        metroDatabaseImpl.converters.getClass();
                        userStationInfo = new UserStationInfo(firstInt, firstString, secondInt, secondString, latitude, longitude, firstFlag, secondFlag, floatValue, MetroConverters.toMetroType(metroType), cursor.getInt(10));
                    }
                    return userStationInfo;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
            // Type 9, the English-name variant, shares this body with type 8; the two SQL strings
            // differ only in which name columns they alias.
            default: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    UserStationInfo userStationInfo = null;
                    if (cursor.moveToFirst()) {
                        int firstInt = cursor.getInt(0);
                        String firstString = cursor.getString(1);
                        int secondInt = cursor.getInt(2);
                        String secondString = cursor.getString(3);
                        double latitude = cursor.getDouble(4);
                        double longitude = cursor.getDouble(5);
                        boolean firstFlag = cursor.getInt(6) != 0;
                        boolean secondFlag = cursor.getInt(7) != 0;
                        float floatValue = cursor.getFloat(8);
                        int metroType = cursor.getInt(9);
                        metroDatabaseImpl.converters.getClass();
                        userStationInfo = new UserStationInfo(firstInt, firstString, secondInt, secondString, latitude, longitude, firstFlag, secondFlag, floatValue, MetroConverters.toMetroType(metroType), cursor.getInt(10));
                    }
                    return userStationInfo;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
        }
    }

    /**
     * Returns the single StationPrice row chosen by the query, or null when no tier matches. The
     * stored metroType and ticketUserType integers are converted back to their types.
     */
    public final StationPrice readStationPrice() {
        RoomSQLiteQuery sqliteQuery = this.query;
        MetroDatabaseImpl metroDatabaseImpl = this.dao;
        switch (this.type) {
            // Type 11 comes from getStationPrice, and its query is released once the row is read.
            case 11: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    int idIndex = com.bumptech.glide.d_2.j(cursor, "id");
                    int maxLinesCountIndex = com.bumptech.glide.d_2.j(cursor, "maxLinesCount");
                    int priceIndex = com.bumptech.glide.d_2.j(cursor, "price");
                    int metroTypeIndex = com.bumptech.glide.d_2.j(cursor, "metroType");
                    int ticketUserTypeIndex = com.bumptech.glide.d_2.j(cursor, "ticketUserType");
                    StationPrice stationPrice = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int maxLinesCount = cursor.getInt(maxLinesCountIndex);
                        int price = cursor.getInt(priceIndex);
                        int metroType = cursor.getInt(metroTypeIndex);
                        metroDatabaseImpl.converters.getClass();
                        stationPrice = new StationPrice(id, maxLinesCount, price, MetroConverters.toMetroType(metroType), MetroConverters.toTicketUserType(cursor.getInt(ticketUserTypeIndex)));
                    }
                    return stationPrice;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
            // Reached for any type other than 11, which from call() means every type above 11.
            default: {
                Cursor cursor = CursorQuery.query(metroDatabaseImpl.database, sqliteQuery);
                try {
                    int idIndex = com.bumptech.glide.d_2.j(cursor, "id");
                    int maxLinesCountIndex = com.bumptech.glide.d_2.j(cursor, "maxLinesCount");
                    int priceIndex = com.bumptech.glide.d_2.j(cursor, "price");
                    int metroTypeIndex = com.bumptech.glide.d_2.j(cursor, "metroType");
                    int ticketUserTypeIndex = com.bumptech.glide.d_2.j(cursor, "ticketUserType");
                    StationPrice stationPrice = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int maxLinesCount = cursor.getInt(maxLinesCountIndex);
                        int price = cursor.getInt(priceIndex);
                        int metroType = cursor.getInt(metroTypeIndex);
                        metroDatabaseImpl.converters.getClass();
                        stationPrice = new StationPrice(id, maxLinesCount, price, MetroConverters.toMetroType(metroType), MetroConverters.toTicketUserType(cursor.getInt(ticketUserTypeIndex)));
                    }
                    return stationPrice;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
        }
    }
}
