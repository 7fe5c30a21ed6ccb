/*
 * Binds a MetroTrack into the statement that createQuery returns. type picks both the statement
 * and the binding, so the two switch on the same value and must stay in step. Delete binds only
 * the row's index. Update binds all twelve columns in the query's SET order, then binds the index
 * again for the WHERE clause.
 */
package u6;

import J0.EntityAdapter;

import N0.SqlStatement;

import Z5.MetroConverters;

import androidx.room.RoomDatabase;

import app.metro.MetroTrack;

/** Type 0 deletes a MetroTrack row by its index; any other type updates every column of it. */
public final class DeleteUpdateAdapter extends EntityAdapter {

    public final int type;

    public final MetroDatabaseImpl dao;

    public DeleteUpdateAdapter(MetroDatabaseImpl metroDatabaseImpl, RoomDatabase roomDatabase, int type) {
        super(roomDatabase, 0);
        this.type = type;
        this.dao = metroDatabaseImpl;
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        MetroTrack track = (MetroTrack) obj;
        if (type == 0) {
            statement.bindLong(1, track.index);
            return;
        }
        statement.bindLong(1, track.index);
        statement.bindLong(2, track.stationId);
        statement.bindText(track.stationName, 3);
        statement.bindLong(4, track.lineId);
        statement.bindText(track.lineName, 5);
        statement.bindDouble(6, track.latitude);
        statement.bindDouble(7, track.longitude);
        // Booleans are stored as 1 for true and 0 for false.
        statement.bindLong(8, track.isInterchange ? 1 : 0);
        statement.bindLong(9, track.isUnderWorking ? 1 : 0);
        statement.bindDouble(10, track.stationTime);
        statement.bindLong(11, MetroConverters.fromMetroType(track.metroType));
        statement.bindLong(12, track.branchId);
        // Placeholder 13 fills the WHERE clause with the same index bound at placeholder 1, so the
        // update keeps the row's key.
        statement.bindLong(13, track.index);
    }

    @Override
    public final String createQuery() {
        if (type == 0) {
            return "DELETE FROM `MetroTrack` WHERE `index` = ?";
        }
        // With OR ABORT, a constraint violation fails this statement and undoes its changes.
        return "UPDATE OR ABORT `MetroTrack` SET `index` = ?,`stationId` = ?,`stationName` = ?,`lineId` = ?,`lineName` = ?,`latitude` = ?,`longitude` = ?,`isInterchange` = ?,`isUnderWorking` = ?,`stationTime` = ?,`metroType` = ?,`branchId` = ? WHERE `index` = ?";
    }
}
