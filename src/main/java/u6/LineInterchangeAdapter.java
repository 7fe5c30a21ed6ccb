/*
 * Binds a LineInterchange, keyed by its lineId and stationId pair, to either a DELETE (type 0) or
 * an UPDATE (any other type) on the LineInterchange table.
 */
package u6;

import J0.EntityAdapter;

import N0.SqlStatement;

import app.metro.LineInterchange;

import com.rennero.cairometro.feature_data.data.db.MyDatabase;

public final class LineInterchangeAdapter extends EntityAdapter {

    public final int type;

    public LineInterchangeAdapter(MyDatabase myDatabase, int type) {
        super(myDatabase, 0);
        this.type = type;
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        switch (this.type) {
            case 0:
                bindInterchange(statement, (LineInterchange) obj);
                return;
            default:
                bindInterchange(statement, (LineInterchange) obj);
                return;
        }
    }

    public final void bindInterchange(SqlStatement statement, LineInterchange lineInterchange) {
        switch (this.type) {
            case 0:
                // The delete needs both key columns, bound in the order of the WHERE clause.
                statement.bindLong(1, lineInterchange.lineId);
                statement.bindLong(2, lineInterchange.stationId);
                return;
            default:
                // The SET pair and the WHERE pair get the same values. For lineId 2 and stationId
                // 15 the statement becomes SET lineId = 2, stationId = 15 WHERE lineId = 2 AND
                // stationId = 15, which rewrites the row in place.
                statement.bindLong(1, lineInterchange.lineId);
                long stationId = lineInterchange.stationId;
                statement.bindLong(2, stationId);
                statement.bindLong(3, lineInterchange.lineId);
                statement.bindLong(4, stationId);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `LineInterchange` WHERE `lineId` = ? AND `stationId` = ?";
            default:
                return "UPDATE OR ABORT `LineInterchange` SET `lineId` = ?,`stationId` = ? WHERE `lineId` = ? AND `stationId` = ?";
        }
    }
}
