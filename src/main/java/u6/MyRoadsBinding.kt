/*
 * Reads and writes the PathTrack table through Room. Every write runs inside
 * CoroutinesRoom.execute with a Room transaction. The one read is a Flow that Room re-runs
 * whenever PathTrack changes. All four lateinit fields must be set before the first call.
 */
package u6

import Z5.MetroConverters
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.metro.PathTrack
import dao.PathTrackStatement
import k1.b_2
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The PathTrack table (the trip being tracked). R8 merged this DAO with a view binding and left
 * the merged constructor's selector (0 = the DAO).
 */
class MyRoadsBinding(@JvmField val kind: Int) {
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: b_2
    lateinit var deleteAllStatement: PathTrackStatement
    lateinit var deleteStatement: PathTrackStatement

    suspend fun insert(track: PathTrack) {
        // runInTransaction makes the write commit whole or not at all.
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { insertAdapter.insert(track) } })
    }

    /**
     * The tracking screen's view model saves the tracked trip under these three names; each writes
     * the track (insert or replace, there is one row per id).
     */
    suspend fun savePage(track: PathTrack) = insert(track)

    suspend fun fetchPage(track: PathTrack) = insert(track)

    suspend fun prefetchPage(track: PathTrack) = insert(track)

    suspend fun delete(id: Int) {
        CoroutinesRoom.execute(db, true, Callable {
            // The statement is acquired on each call and handed back in finally, so it is released
            // even when the update throws.
            val statement = deleteStatement.acquire()
            // The id fills the delete statement's only placeholder.
            statement.bindLong(1, id.toLong())
            try {
                db.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                deleteStatement.release(statement)
            }
        })
    }

    suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                db.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    fun getPathTrack(id: Int): Flow<PathTrack?> {
        // The query is bound once here and reused by every re-run of the Callable below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM PathTrack WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return CoroutinesRoom.createFlow(db, false, arrayOf("PathTrack"), Callable {
            val c = query(db, query, false, null)
            try {
                // Only the first row is read, and null is emitted when no row has this id. Columns
                // are found by name, and a missing column throws.
                if (c.moveToFirst()) PathTrack(
                    c.getInt(c.getColumnIndexOrThrow("id")),
                    MetroConverters.toLocation(c.getString(c.getColumnIndexOrThrow("startLocation"))),
                    MetroConverters.toLocation(c.getString(c.getColumnIndexOrThrow("endLocation"))),
                    MetroConverters.toLocation(c.getString(c.getColumnIndexOrThrow("currentLocation"))),
                    c.getString(c.getColumnIndexOrThrow("startLocationName")),
                    c.getString(c.getColumnIndexOrThrow("endLocationName"))
                ) else null
            } finally {
                // Closing in finally frees the cursor even when a location fails to convert.
                c.close()
            }
        })
    }
}
