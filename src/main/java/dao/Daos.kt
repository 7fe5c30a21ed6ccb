package dao

import Z5.MetroConverters
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.metro.FirstAndLastStationIds
import app.metro.LineInterchange
import app.metro.LineStation
import app.metro.MetroSubscription
import app.metro.PathStep
import app.metro.Road
import app.metro.StationPrice
import com.rennero.cairometro.feature_data.data.local.Station
import k1.b_2
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Runs block in a transaction on Room's executor, as generated suspend DAO methods do. */
internal suspend fun <T> RoomDatabase.write(block: () -> T): T =
    CoroutinesRoom.execute(this, true, Callable { runInTransaction(Callable { block() }) })

/** Runs a read on Room's executor and hands the cursor to read; the query is released after. */
internal suspend fun <T> RoomDatabase.read(query: RoomSQLiteQuery, read: (android.database.Cursor) -> T): T =
    CoroutinesRoom.execute(this, false, createCancellationSignal(), Callable {
        val cursor = query(this, query, false, null)
        try {
            read(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    })

internal fun <T> RoomDatabase.observe(tables: Array<String>, query: RoomSQLiteQuery, read: (android.database.Cursor) -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, tables, Callable {
        val cursor = query(this, query, false, null)
        try {
            read(cursor)
        } finally {
            cursor.close()
        }
    })

private fun stationAdapter(db: RoomDatabase, conflict: String) = object : EntityInsertionAdapter<Station>(db) {
    override fun createQuery() =
        "INSERT OR $conflict INTO `Station` (`stationId`,`englishName`,`name`,`latitude`,`longitude`,`isInterchange`,`isUnderWorking`,`has3MonthSubscription`,`hasYearSubscription`) VALUES (?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Station) = bindStation(statement, entity)
}

private fun bindStation(statement: SupportSQLiteStatement, entity: Station) {
    statement.bindLong(1, entity.stationId.toLong())
    statement.bindString(2, entity.englishName)
    statement.bindString(3, entity.name)
    statement.bindDouble(4, entity.latitude)
    statement.bindDouble(5, entity.longitude)
    statement.bindLong(6, if (entity.isInterchange) 1 else 0)
    statement.bindLong(7, if (entity.isUnderWorking) 1 else 0)
    statement.bindLong(8, if (entity.has3MonthSubscription) 1 else 0)
    statement.bindLong(9, if (entity.hasYearSubscription) 1 else 0)
}

/**
 * The Station table: insertStation keeps a row that exists, replaceStation overwrites it in place
 * (an upsert: a REPLACE would delete the row first and cascade to the LineStation, LineInterchange
 * and PathStep rows that point at it).
 */
class StationDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = stationAdapter(db, "IGNORE")
    private val upsertAdapter = EntityUpsertionAdapter(stationAdapter(db, "ABORT"), object : EntityDeletionOrUpdateAdapter<Station>(db) {
        override fun createQuery() =
            "UPDATE OR ABORT `Station` SET `stationId` = ?,`englishName` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`isInterchange` = ?,`isUnderWorking` = ?,`has3MonthSubscription` = ?,`hasYearSubscription` = ? WHERE `stationId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Station) {
            bindStation(statement, entity)
            statement.bindLong(10, entity.stationId.toLong())
        }
    })

    suspend fun insertStation(station: Station) = db.write { insertAdapter.insert(station) }

    suspend fun replaceStation(station: Station) = db.write { upsertAdapter.upsert(station) }
}

/** The StationPrice table. */
class StationPriceDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<StationPrice>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `StationPrice` (`id`,`maxLinesCount`,`price`,`metroType`,`ticketUserType`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: StationPrice) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.maxLinesCount.toLong())
            statement.bindLong(3, entity.price.toLong())
            statement.bindLong(4, MetroConverters.fromMetroType(entity.metroType).toLong())
            statement.bindLong(5, MetroConverters.fromTicketUserType(entity.ticketUserType).toLong())
        }
    }

    suspend fun insertPrice(price: StationPrice) = db.write { insertAdapter.insert(price) }
}

/** The LineStation table. */
class LineStationDao {
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: b_2
    lateinit var deleteAllStatement: LineStationStatement
    lateinit var deleteStatement: LineStationStatement

    suspend fun insertLineStation(lineStation: LineStation) = db.write { insertAdapter.insert(lineStation) }

    suspend fun insert(lineStation: LineStation) = insertLineStation(lineStation)
}

/** The LineInterchange table. */
class LineInterchangeDao {
    lateinit var converters: MetroConverters
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: b_2
    lateinit var deleteAdapter: LineInterchangeAdapter
    lateinit var updateAdapter: LineInterchangeAdapter

    suspend fun insertInterchange(interchange: LineInterchange) = db.write { insertAdapter.insert(interchange) }

    suspend fun insert(interchange: LineInterchange) = insertInterchange(interchange)

    suspend fun delete(interchange: LineInterchange) = db.write { deleteAdapter.handle(interchange) }

    suspend fun update(interchange: LineInterchange) = db.write { updateAdapter.handle(interchange) }
}

/** The MetroSubscription table. */
class MeasurementConfigKeys {
    lateinit var converters: MetroConverters
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: b_2
    lateinit var deleteAdapter: MetroSubscriptionAdapter
    lateinit var updateAdapter: MetroSubscriptionAdapter

    suspend fun insertSubscription(subscription: MetroSubscription) = db.write { insertAdapter.insert(subscription) }

    suspend fun insert(subscription: MetroSubscription) = insertSubscription(subscription)

    suspend fun delete(subscription: MetroSubscription) = db.write { deleteAdapter.handle(subscription) }

    suspend fun update(subscription: MetroSubscription) = db.write { updateAdapter.handle(subscription) }

    fun getAll(): Flow<List<MetroSubscription>> =
        db.observe(arrayOf("MetroSubscription"), RoomSQLiteQuery.acquire("SELECT * FROM MetroSubscription", 0)) { c ->
            val rows = ArrayList<MetroSubscription>(c.count)
            while (c.moveToNext()) {
                rows.add(
                    MetroSubscription(
                        c.getInt(c.getColumnIndexOrThrow("subscriptionId")),
                        c.getInt(c.getColumnIndexOrThrow("validateTrips")),
                        c.getInt(c.getColumnIndexOrThrow("oneAreaPrice")),
                        c.getInt(c.getColumnIndexOrThrow("twoAreaPrice")),
                        c.getInt(c.getColumnIndexOrThrow("threeAnd4AreaPrice")),
                        c.getInt(c.getColumnIndexOrThrow("above4AreaPrice")),
                        MetroConverters.toMetroSubscriptionType(c.getInt(c.getColumnIndexOrThrow("metroSubscriptionType"))),
                        MetroConverters.toSubscriptionType(c.getInt(c.getColumnIndexOrThrow("subscriptionType"))),
                        MetroConverters.toUserSubscriptionType(c.getInt(c.getColumnIndexOrThrow("userSubscriptionType")))
                    )
                )
            }
            rows
        }
}

/** The Road table (saved routes); ids are generated on insert. */
class RoadDao {
    lateinit var converters: MetroConverters
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: b_2
    lateinit var deleteAdapter: RoadAdapter
    lateinit var updateAdapter: RoadAdapter

    /** Inserts the road and returns its new id. */
    suspend fun loadRoad(road: Road): Long = db.write { insertAdapter.insertAndReturnId(road) }

    suspend fun insertRoad(road: Road): Long = loadRoad(road)

    suspend fun deleteRoad(road: Road) = db.write { deleteAdapter.handle(road) }

    suspend fun updateRoad(road: Road) = db.write { updateAdapter.handle(road) }

    fun getAllRoads(): Flow<List<Road>> =
        db.observe(arrayOf("Road"), RoomSQLiteQuery.acquire("SELECT * FROM Road", 0)) { c ->
            val rows = ArrayList<Road>(c.count)
            while (c.moveToNext()) {
                val road = Road(
                    c.getString(c.getColumnIndexOrThrow("name")),
                    c.getString(c.getColumnIndexOrThrow("description")),
                    MetroConverters.toMetroType(c.getInt(c.getColumnIndexOrThrow("metroType")))
                )
                road.index = c.getInt(c.getColumnIndexOrThrow("id"))
                rows.add(road)
            }
            rows
        }
}

/** The PathStep table (the stations of saved routes). */
class StorageHandler {
    lateinit var converters: MetroConverters
    lateinit var db: RoomDatabase
    lateinit var insertAdapter: b_2
    lateinit var deleteAdapter: PathStepAdapter
    lateinit var updateAdapter: PathStepAdapter

    suspend fun insertAll(steps: List<PathStep>) = db.write { insertAdapter.insert(steps) }

    suspend fun delete(step: PathStep) = db.write { deleteAdapter.handle(step) }

    suspend fun update(step: PathStep) = db.write { updateAdapter.handle(step) }

    /** The first and last station of a saved route, by step index; null when it has no steps. */
    suspend fun getRoadEndStations(roadId: Int): FirstAndLastStationIds? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT (SELECT stationId FROM PathStep WHERE roadId = ? ORDER BY `index` LIMIT 1), (SELECT stationId FROM PathStep WHERE roadId = ? ORDER BY `index` DESC LIMIT 1)", 2
        )
        query.bindLong(1, roadId.toLong())
        query.bindLong(2, roadId.toLong())
        return db.read(query) { c ->
            if (c.moveToFirst() && !c.isNull(0)) FirstAndLastStationIds(c.getInt(0), c.getInt(1)) else null
        }
    }
}
