package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** LineStation's shared statements: kind 0 empties the table, 1 deletes one line's links. */
class LineStationStatement(db: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(db) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM LineStation" else "DELETE FROM LineStation WHERE lineId = ?"
}

/** PathTrack's shared statements: kind 0 empties the table, 1 deletes one track by id. */
class PathTrackStatement(db: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(db) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM PathTrack" else "DELETE FROM PathTrack WHERE id = ?"
}
