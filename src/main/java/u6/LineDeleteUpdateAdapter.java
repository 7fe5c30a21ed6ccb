/*
 * Binds a MetroStation to one of two statements on the Line table. Type 0 deletes by lineId, and
 * any other type rewrites all nine columns of the row whose lineId matches. createQuery supplies
 * the SQL and bindLine fills its placeholders in the same order, so the two must change together.
 */
package u6;

import J0.EntityAdapter;
import androidx.room.RoomDatabase;

import N0.SqlStatement;

import app.di.MetroType;

import Z5.MetroConverters;

import app.metro.MetroStation;

public final class LineDeleteUpdateAdapter extends EntityAdapter {

    public final int type;

    public final MetroDatabaseImpl dao;

    public LineDeleteUpdateAdapter(MetroDatabaseImpl metroDatabaseImpl, RoomDatabase roomDatabase, int type) {
        super(roomDatabase, 0);
        this.type = type;
        this.dao = metroDatabaseImpl;
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        switch (this.type) {
            case 0:
                bindLine(statement, (MetroStation) obj);
                return;
            default:
                bindLine(statement, (MetroStation) obj);
                return;
        }
    }

    public final void bindLine(SqlStatement statement, MetroStation metroStation) {
        switch (this.type) {
            case 0:
                statement.bindLong(1, metroStation.id);
                return;
            default:
                statement.bindLong(1, metroStation.id);
                // bindText takes the value first and the index second, the reverse of bindLong and
                // bindDouble.
                statement.bindText(metroStation.englishName, 2);
                statement.bindText(metroStation.name, 3);
                statement.bindDouble(4, metroStation.position);
                statement.bindLong(5, metroStation.lineNumber);
                MetroConverters metroConverters = this.dao.converters;
                MetroType metroType = metroStation.metroType;
                metroConverters.getClass();
                statement.bindLong(6, MetroConverters.fromMetroType(metroType));
                statement.bindText(metroStation.startTime, 7);
                statement.bindText(metroStation.endTime, 8);
                statement.bindDouble(9, metroStation.offset);
                // The tenth placeholder is the WHERE lineId. Binding id again means the row is
                // matched by the same id that is written into it.
                statement.bindLong(10, metroStation.id);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `Line` WHERE `lineId` = ?";
            default:
                // OR ABORT makes a constraint violation fail this statement and undo its changes.
                return "UPDATE OR ABORT `Line` SET `lineId` = ?,`englishName` = ?,`name` = ?,`stationTime` = ?,`color` = ?,`metroType` = ?,`startTime` = ?,`endTime` = ?,`frequencyRate` = ? WHERE `lineId` = ?";
        }
    }
}
