/*
 * Checks the Room database that DataBaseModule builds, running under Robolectric with the test
 * application as context. A fresh file is seeded in the background with lines, stations, prices
 * and subscriptions. A hand-built version 1 file is migrated so that its saved road and path steps
 * stay while the reference tables are refilled. A road inserted through the road repository
 * reaches the roads flow with a generated id. Each test opens through provideDatabase, polls with
 * await or awaitSeed before any read it depends on, and closes the database when done.
 */
package com.rennero.cairometro.feature_data.di

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.di.MetroType
import com.rennero.cairometro.feature_data.data.db.MyDatabase
import impl.DataRepositoryImpl
import impl.MetroSubscriptionRepositoryImpl
import impl.RoadRepositoryImpl
import app.metro.Road
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ticket.TicketUserType

@RunWith(RobolectricTestRunner::class)
class DataBaseModuleTest {

    /**
     * Robolectric's application supplies both the database path and the context handed to the
     * provider.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The database as the app's Dagger graph builds it: the module's provider with a lazy self. */
    private fun provideDatabase(): MyDatabase {
        // The variable is declared before the call so the lambda can capture it. It is assigned on
        // the next line, so a lambda call made after provideDatabase returns sees the database,
        // while one made during that call would meet null at the !!.
        var database: MyDatabase? = null
        database = DataBaseModule.provideDatabase(app) { database!! }
        return database
    }

    /** Seeding runs in the background: waits (up to 20 s) until done says it has arrived. */
    private fun await(done: suspend () -> Boolean) {
        // 400 tries with a 50 ms sleep after each gives the 20 000 ms bound. Each check runs in
        // its own runBlocking so a suspending query can be polled from plain code.
        repeat(400) {
            if (runBlocking { done() }) return
            Thread.sleep(50)
        }
        // Reached only when all 400 checks returned false.
        throw AssertionError("seed data never arrived")
    }

    /** The ELHEMAM price (id 12) is the last row the first-open seed writes. */
    private fun awaitSeed(lines: DataRepositoryImpl) =
        await { lines.getStationPrice(10, MetroType.METRO, TicketUserType.ELHEMAM) != null }

    /**
     * awaitSeed comes before any read, because a read taken mid-seed could see only some lines or
     * prices.
     */
    @Test
    fun firstOpenSeedsLinesStationsPricesAndSubscriptions() = runBlocking {
        val db = provideDatabase()
        // awaitSeed and getStationPrice take the implementation class, so the provided repository
        // is cast to it. The cast throws if the module hands out another type.
        val lines = DataBaseModule.provideLineRepository(db) as DataRepositoryImpl
        awaitSeed(lines)

        assertEquals(listOf("Line 1", "Line 2", "Line 3", "LRT"), lines.getAllLines().first().map { it.englishName })
        assertEquals((1..35).toList(), lines.getStations(1).first().map { it.stationId })
        // Same 10 stations with and without a user type: the plain fare is 10 and THE_ELDERLY gets
        // 5, half of it.
        assertEquals(10, lines.getStationPrice(10, MetroType.METRO)?.price)
        assertEquals(5, lines.getStationPrice(10, MetroType.METRO, TicketUserType.THE_ELDERLY)?.price)
        // The LRT price is looked up by its own MetroType, so 12 stations give 20 here and not a
        // metro fare.
        assertEquals(20, lines.getStationPrice(12, MetroType.LRT)?.price)
        assertEquals(10, (DataBaseModule.provideMetroSubscriptionRepository(db) as MetroSubscriptionRepositoryImpl).getAll().first().size)
        // Sadat (19) links lines 1 and 2; line 1 runs towards its last station from there.
        assertEquals(listOf(1, 2), lines.getLineStations(19).map { it.lineId }.sorted())
        assertEquals(34, lines.getLastStation(1, 18, 0)?.num)
        // Closing ends the connection before the next test opens the same database file.
        db.close()
    }

    @Test
    fun versionOneDatabaseMigratesToThreeKeepingSavedRoadsAndReseeding() = runBlocking {
        // The file is written under the name the provider opens; with any other name Room would
        // create a new database, and the kept-road asserts below would fail.
        val file = app.getDatabasePath("MyDatabaseFull")
        // The databases directory may not exist yet in the sandbox, and openOrCreateDatabase
        // cannot create the file without it.
        file.parentFile!!.mkdirs()
        // The schema is created by raw SQL so Room finds an existing file and runs its migrations
        // instead of its create path. use closes this handle before Room opens the file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE `Line` (`lineId` INTEGER NOT NULL, `englishName` TEXT NOT NULL, `name` TEXT NOT NULL, `stationTime` REAL NOT NULL, `color` INTEGER NOT NULL, `metroType` INTEGER NOT NULL, PRIMARY KEY(`lineId`))")
            v1.execSQL("CREATE TABLE `Station` (`stationId` INTEGER NOT NULL, `englishName` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isInterchange` INTEGER NOT NULL, `isUnderWorking` INTEGER NOT NULL, PRIMARY KEY(`stationId`))")
            v1.execSQL("CREATE TABLE `LineStation` (`lineId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `nextStationId` INTEGER, `previousStationId` INTEGER, `orderIndex` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, PRIMARY KEY(`branchId`, `lineId`, `stationId`), FOREIGN KEY(`lineId`) REFERENCES `Line`(`lineId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stationId`) REFERENCES `Station`(`stationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
            v1.execSQL("CREATE INDEX `index_LineStation_lineId` ON `LineStation` (`lineId`)")
            v1.execSQL("CREATE INDEX `index_LineStation_stationId` ON `LineStation` (`stationId`)")
            v1.execSQL("CREATE TABLE `LineInterchange` (`lineId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, PRIMARY KEY(`lineId`, `stationId`), FOREIGN KEY(`lineId`) REFERENCES `Line`(`lineId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stationId`) REFERENCES `Station`(`stationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
            v1.execSQL("CREATE INDEX `index_LineInterchange_lineId` ON `LineInterchange` (`lineId`)")
            v1.execSQL("CREATE INDEX `index_LineInterchange_stationId` ON `LineInterchange` (`stationId`)")
            v1.execSQL("CREATE TABLE `StationPrice` (`id` INTEGER NOT NULL, `maxLinesCount` INTEGER NOT NULL, `price` INTEGER NOT NULL, `metroType` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v1.execSQL("CREATE TABLE `MetroTrack` (`index` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `stationName` TEXT NOT NULL, `lineId` INTEGER NOT NULL, `lineName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isInterchange` INTEGER NOT NULL, `isUnderWorking` INTEGER NOT NULL, `stationTime` REAL NOT NULL, `metroType` INTEGER NOT NULL, PRIMARY KEY(`index`))")
            v1.execSQL("CREATE TABLE `PathTrack` (`id` INTEGER NOT NULL, `startLocation` TEXT NOT NULL, `endLocation` TEXT NOT NULL, `currentLocation` TEXT NOT NULL, `startLocationName` TEXT NOT NULL, `endLocationName` TEXT NOT NULL, PRIMARY KEY(`id`))")
            v1.execSQL("CREATE TABLE `Road` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            v1.execSQL("CREATE TABLE `PathStep` (`stationId` INTEGER NOT NULL, `lineId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `roadId` INTEGER NOT NULL, PRIMARY KEY(`index`, `lineId`, `stationId`, `roadId`), FOREIGN KEY(`lineId`) REFERENCES `Line`(`lineId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stationId`) REFERENCES `Station`(`stationId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`roadId`) REFERENCES `Road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            v1.execSQL("CREATE INDEX `index_PathStep_stationId` ON `PathStep` (`stationId`)")
            v1.execSQL("CREATE INDEX `index_PathStep_lineId` ON `PathStep` (`lineId`)")
            v1.execSQL("CREATE INDEX `index_PathStep_roadId` ON `PathStep` (`roadId`)")
            // The old rows use names and values the seed does not write, so the asserts below can
            // tell refilled rows from kept ones.
            v1.execSQL("INSERT INTO Line VALUES (1,'Line 1','old',2.0,0,1),(2,'Line 2','old',2.0,0,1),(3,'Line 3','old',2.0,0,1)")
            v1.execSQL("INSERT INTO Station VALUES (1,'Helwan','old',0,0,0,0),(2,'Ain Helwan','old',0,0,0,0)")
            v1.execSQL("INSERT INTO LineStation VALUES (1,2,NULL,1,7,0)")
            // Up to 9 metro stations cost 5 here; after migration the same lookup gives 8, so this
            // row did not survive.
            v1.execSQL("INSERT INTO StationPrice VALUES (1,9,5,1)")
            // The autoincrement gives this road id 1, which the PathStep rows below point to.
            v1.execSQL("INSERT INTO Road (name, description) VALUES ('home','work')")
            v1.execSQL("INSERT INTO PathStep VALUES (1,1,0,1),(2,1,1,1)")
            // Room compares this user version with its own to pick which migration steps to run on
            // open.
            v1.version = 1
        }

        val db = provideDatabase()
        val lines = DataBaseModule.provideLineRepository(db) as DataRepositoryImpl
        awaitSeed(lines)
        // The 1 to 2 re-seed runs beside the 2 to 3 step; its last write is the subscriptions.
        val subscriptions = DataBaseModule.provideMetroSubscriptionRepository(db) as MetroSubscriptionRepositoryImpl
        // Each try reads the first value of the subscriptions flow and passes only at exactly ten
        // rows.
        await { subscriptions.getAll().first().size == 10 }

        val allLines = lines.getAllLines().first()
        // The version 1 file had three lines; a fourth, the LRT, now exists.
        assertEquals(listOf(1, 2, 3, 4), allLines.map { it.id })
        // The version 1 Line table has no start time column, so "5:15" can only have come from the
        // refill.
        assertEquals("5:15", allLines[0].startTime)
        assertEquals(MetroType.LRT, allLines[3].metroType)
        // The version 1 price (9 stations for 5) was cleared and re-seeded.
        assertEquals(8, lines.getStationPrice(9, MetroType.METRO)?.price)
        assertEquals(4, lines.getStationPrice(9, MetroType.METRO, TicketUserType.THE_ELDERLY)?.price)
        assertEquals((1..35).toList(), lines.getStations(1).first().map { it.stationId })

        // single() fails if the migration dropped the saved road or wrote it twice.
        val road = (DataBaseModule.provideRoadRepository(db) as RoadRepositoryImpl).getAllRoads().first().single()
        assertEquals("home", road.name)
        // Road had no metroType column in version 1; the migrated row reads METRO.
        assertEquals(MetroType.METRO, road.metroType)
        // road.index is the saved road's id. The end stations come from its PathStep rows, here 1
        // then 2.
        val ends = DataBaseModule.provideUserStationInfoRepository(db).getRoadEndStations(road.index)
        assertNotNull(ends)
        assertEquals(1, ends!!.firstStationId)
        assertEquals(2, ends.lastStationId)
        db.close()
    }

    /**
     * A fresh database's roads flow first emits an empty list, then a list holding the inserted
     * road.
     */
    @Test
    fun savedRoadGetsAGeneratedIdAndReachesTheRoadsFlow() = runBlocking {
        val db = provideDatabase()
        // Lets the background seed finish first, so it doesn't outlive the test.
        awaitSeed(DataBaseModule.provideLineRepository(db) as DataRepositoryImpl)
        val roads = DataBaseModule.provideRoadRepository(db)
        // An unlimited channel never suspends send, so every emission is kept in order for the
        // receives below.
        val emissions = Channel<List<Road>>(Channel.UNLIMITED)
        // Collection runs on the IO dispatcher so the runBlocking thread stays free to insert and
        // receive.
        val watcher = launch(Dispatchers.IO) { roads.getAllRoads().collect { emissions.send(it) } }
        // The empty first emission is taken before the insert, so the next receive can only be the
        // list written after it.
        assertTrue(withTimeout(10_000) { emissions.receive() }.isEmpty())

        val id = roads.insertRoad(Road("home", "work", MetroType.METRO))

        val saved = withTimeout(10_000) { emissions.receive() }.single()
        // insertRoad returns the new row id as a Long, which must match the Int index the flow
        // reports.
        assertEquals(id.toInt(), saved.index)
        assertTrue(id > 0)
        // runBlocking waits for its children, and collecting this flow never ends on its own. So
        // the watcher is cancelled and joined before the database is closed.
        watcher.cancelAndJoin()
        db.close()
    }
}
