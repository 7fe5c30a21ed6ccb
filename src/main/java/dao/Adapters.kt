package dao

import J0.EntityAdapter
import N0.SqlStatement
import Z5.MetroConverters
import androidx.room.RoomDatabase
import app.metro.MetroSubscription
import app.metro.PathStep
import app.metro.Road
import com.rennero.cairometro.feature_data.data.db.MyDatabase

/** Road's delete (kind 0) and update (kind 1) adapters. */
class RoadAdapter(@JvmField val dao: RoadDao, db: RoomDatabase, @JvmField val kind: Int) : EntityAdapter(db, 0) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM `Road` WHERE `id` = ?"
        else "UPDATE OR ABORT `Road` SET `name` = ?,`description` = ?,`metroType` = ?,`id` = ? WHERE `id` = ?"

    override fun bind(statement: SqlStatement, entity: Any) {
        val road = entity as Road
        if (kind == 0) {
            statement.bindLong(1, road.index.toLong())
            return
        }
        statement.bindText(road.name, 1)
        statement.bindText(road.description, 2)
        statement.bindLong(3, MetroConverters.fromMetroType(road.metroType).toLong())
        statement.bindLong(4, road.index.toLong())
        statement.bindLong(5, road.index.toLong())
    }
}

/** PathStep's delete (kind 0) and update (kind 1) adapters, keyed by (index, lineId, stationId, roadId). */
class PathStepAdapter(@JvmField val dao: StorageHandler, db: RoomDatabase, @JvmField val kind: Int) : EntityAdapter(db, 0) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM `PathStep` WHERE `index` = ? AND `lineId` = ? AND `stationId` = ? AND `roadId` = ?"
        else "UPDATE OR ABORT `PathStep` SET `stationId` = ?,`lineId` = ?,`branchId` = ?,`index` = ?,`roadId` = ? WHERE `index` = ? AND `lineId` = ? AND `stationId` = ? AND `roadId` = ?"

    override fun bind(statement: SqlStatement, entity: Any) {
        val step = entity as PathStep
        var next = 1
        if (kind != 0) {
            statement.bindLong(1, step.stationId.toLong())
            statement.bindLong(2, step.lineId.toLong())
            statement.bindLong(3, step.branchId.toLong())
            statement.bindLong(4, step.index.toLong())
            statement.bindLong(5, step.roadId.toLong())
            next = 6
        }
        statement.bindLong(next, step.index.toLong())
        statement.bindLong(next + 1, step.lineId.toLong())
        statement.bindLong(next + 2, step.stationId.toLong())
        statement.bindLong(next + 3, step.roadId.toLong())
    }
}

/** MetroSubscription's delete (kind 0) and update (kind 1) adapters. */
class MetroSubscriptionAdapter(@JvmField val dao: MeasurementConfigKeys, db: RoomDatabase, @JvmField val kind: Int) : EntityAdapter(db, 0) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM `MetroSubscription` WHERE `subscriptionId` = ?"
        else "UPDATE OR ABORT `MetroSubscription` SET `subscriptionId` = ?,`validateTrips` = ?,`oneAreaPrice` = ?,`twoAreaPrice` = ?,`threeAnd4AreaPrice` = ?,`above4AreaPrice` = ?,`metroSubscriptionType` = ?,`subscriptionType` = ?,`userSubscriptionType` = ? WHERE `subscriptionId` = ?"

    override fun bind(statement: SqlStatement, entity: Any) {
        val s = entity as MetroSubscription
        if (kind == 0) {
            statement.bindLong(1, s.subscriptionId.toLong())
            return
        }
        statement.bindLong(1, s.subscriptionId.toLong())
        statement.bindLong(2, s.validateTrips.toLong())
        statement.bindLong(3, s.oneAreaPrice.toLong())
        statement.bindLong(4, s.twoAreaPrice.toLong())
        statement.bindLong(5, s.threeAnd4AreaPrice.toLong())
        statement.bindLong(6, s.above4AreaPrice.toLong())
        statement.bindLong(7, MetroConverters.fromMetroSubscriptionType(s.metroSubscriptionType).toLong())
        statement.bindLong(8, MetroConverters.fromSubscriptionType(s.subscriptionType).toLong())
        statement.bindLong(9, MetroConverters.fromUserSubscriptionType(s.userSubscriptionType).toLong())
        statement.bindLong(10, s.subscriptionId.toLong())
    }
}

/** LineInterchange's delete (kind 0) and update (kind 1) adapters: the SQL and binding of u6.LineInterchangeAdapter. */
class LineInterchangeAdapter(@JvmField val dao: LineInterchangeDao, db: MyDatabase, @JvmField val kind: Int) : EntityAdapter(db, 0) {
    private val same = u6.LineInterchangeAdapter(db, kind)

    override fun createQuery(): String = same.createQuery()

    override fun bind(statement: SqlStatement, entity: Any) = same.bind(statement, entity)
}
