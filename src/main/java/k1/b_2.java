/*
 * Each kind picks one entity's INSERT statement in createQuery and the matching column binding in
 * bind. The two switches must agree, because bind fills the placeholders by position in the column
 * order of that query. Room's EntityInsertionAdapter asks for the query when it prepares the
 * statement and then calls bind once per entity, so the kind fixes which entity class an adapter
 * accepts. An entity of another class fails the cast in bind. Kinds with no case throw
 * IllegalStateException from both methods.
 */
package k1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import Z5.MetroConverters;

import app.metro.LineInterchange;
import app.metro.LineStation;
import app.metro.MetroStation;
import app.metro.MetroSubscription;
import app.metro.MetroTrack;
import app.metro.PathStep;
import app.metro.PathTrack;
import app.metro.Road;

/**
 * R8's merge of the generated insertion adapters (androidx.room.EntityInsertionAdapter), one per
 * entity, picked by kind: 7 Line, 9 LineStation, 10 LineInterchange, 11 MetroTrack, 12 PathTrack,
 * 13 Road, 14 PathStep, 16 MetroSubscription. The seed data writes shared rows more than once, so
 * every table but Line and Road replaces on conflict; a Line row that exists is kept (replacing it
 * would cascade-delete its LineStation rows) and Road ids are generated.
 */
public class b_2 extends EntityInsertionAdapter<Object> {

    /**
     * Fixed at construction, the kind selects both the query and the binding, so one adapter
     * instance serves a single table.
     */
    public final int kind;

    public final Object dao;

    public b_2(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                // OR IGNORE leaves an existing Line row with the same key untouched, so the
                // incoming values are dropped rather than merged into it.
                return "INSERT OR IGNORE INTO `Line` (`lineId`,`englishName`,`name`,`stationTime`,`color`,`metroType`,`startTime`,`endTime`,`frequencyRate`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                // OR REPLACE deletes a conflicting row and writes the new one, so a row written
                // twice keeps the values of the last write.
                return "INSERT OR REPLACE INTO `LineStation` (`lineId`,`stationId`,`nextStationId`,`previousStationId`,`orderIndex`,`branchId`) VALUES (?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `LineInterchange` (`lineId`,`stationId`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `MetroTrack` (`index`,`stationId`,`stationName`,`lineId`,`lineName`,`latitude`,`longitude`,`isInterchange`,`isUnderWorking`,`stationTime`,`metroType`,`branchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `PathTrack` (`id`,`startLocation`,`endLocation`,`currentLocation`,`startLocationName`,`endLocationName`) VALUES (?,?,?,?,?,?)";
            case 13:
                // OR ABORT makes a conflicting id fail the insert. nullif turns a bound 0 into
                // NULL, so the table assigns the id: a road with index 0 gets a fresh id, while
                // index 5 is stored as id 5.
                return "INSERT OR ABORT INTO `Road` (`name`,`description`,`metroType`,`id`) VALUES (?,?,?,nullif(?, 0))";
            case 14:
                return "INSERT OR REPLACE INTO `PathStep` (`stationId`,`lineId`,`branchId`,`index`,`roadId`) VALUES (?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `MetroSubscription` (`subscriptionId`,`validateTrips`,`oneAreaPrice`,`twoAreaPrice`,`threeAnd4AreaPrice`,`above4AreaPrice`,`metroSubscriptionType`,`subscriptionType`,`userSubscriptionType`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // A kind with no case fails on the first insert, because Room asks for the query
                // before it binds anything.
                throw new IllegalStateException("no insert adapter for kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7: {
                // The entity's id, position, lineNumber and offset fill the columns lineId,
                // stationTime, color and frequencyRate. The metro type is stored as the integer
                // that the converter returns.
                MetroStation line = (MetroStation) entity;
                statement.bindLong(1, line.id);
                statement.bindString(2, line.englishName);
                statement.bindString(3, line.name);
                statement.bindDouble(4, line.position);
                statement.bindLong(5, line.lineNumber);
                statement.bindLong(6, MetroConverters.fromMetroType(line.metroType));
                statement.bindString(7, line.startTime);
                statement.bindString(8, line.endTime);
                statement.bindDouble(9, line.offset);
                return;
            }
            case 9: {
                LineStation lineStation = (LineStation) entity;
                statement.bindLong(1, lineStation.lineId);
                statement.bindLong(2, lineStation.stationId);
                // A null neighbour id is bound as SQL NULL. Passing it to bindLong would unbox
                // null and throw NullPointerException.
                if (lineStation.nextStationId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lineStation.nextStationId);
                }
                if (lineStation.previousStationId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, lineStation.previousStationId);
                }
                statement.bindLong(5, lineStation.orderIndex);
                statement.bindLong(6, lineStation.branchId);
                return;
            }
            case 10: {
                LineInterchange interchange = (LineInterchange) entity;
                statement.bindLong(1, interchange.lineId);
                statement.bindLong(2, interchange.stationId);
                return;
            }
            case 11: {
                MetroTrack track = (MetroTrack) entity;
                // The index column takes the stop's position in the tracked trip. Booleans are
                // stored as 1 or 0, so a true isInterchange becomes 1.
                statement.bindLong(1, track.index);
                statement.bindLong(2, track.stationId);
                statement.bindString(3, track.stationName);
                statement.bindLong(4, track.lineId);
                statement.bindString(5, track.lineName);
                statement.bindDouble(6, track.latitude);
                statement.bindDouble(7, track.longitude);
                statement.bindLong(8, track.isInterchange ? 1 : 0);
                statement.bindLong(9, track.isUnderWorking ? 1 : 0);
                statement.bindDouble(10, track.stationTime);
                statement.bindLong(11, MetroConverters.fromMetroType(track.metroType));
                statement.bindLong(12, track.branchId);
                return;
            }
            case 12: {
                PathTrack track = (PathTrack) entity;
                // Each location is stored as the text that fromLocation makes of it, in the same
                // start, end, current order as the columns.
                statement.bindLong(1, track.id);
                statement.bindString(2, MetroConverters.fromLocation(track.startLocation));
                statement.bindString(3, MetroConverters.fromLocation(track.endLocation));
                statement.bindString(4, MetroConverters.fromLocation(track.currentLocation));
                statement.bindString(5, track.startLocationName);
                statement.bindString(6, track.endLocationName);
                return;
            }
            case 13: {
                Road road = (Road) entity;
                statement.bindString(1, road.name);
                statement.bindString(2, road.description);
                statement.bindLong(3, MetroConverters.fromMetroType(road.metroType));
                // The road's index goes into the fourth slot because the query lists id last. A 0
                // there becomes NULL through nullif.
                statement.bindLong(4, road.index);
                return;
            }
            case 14: {
                // All five fields are plain integers, bound in the query's column order.
                PathStep step = (PathStep) entity;
                statement.bindLong(1, step.stationId);
                statement.bindLong(2, step.lineId);
                statement.bindLong(3, step.branchId);
                statement.bindLong(4, step.index);
                statement.bindLong(5, step.roadId);
                return;
            }
            case 16: {
                MetroSubscription subscription = (MetroSubscription) entity;
                statement.bindLong(1, subscription.subscriptionId);
                statement.bindLong(2, subscription.validateTrips);
                // The four area prices are stored as integers. The three type fields that follow
                // each go through their own converter to an integer.
                statement.bindLong(3, subscription.oneAreaPrice);
                statement.bindLong(4, subscription.twoAreaPrice);
                statement.bindLong(5, subscription.threeAnd4AreaPrice);
                statement.bindLong(6, subscription.above4AreaPrice);
                statement.bindLong(7, MetroConverters.fromMetroSubscriptionType(subscription.metroSubscriptionType));
                statement.bindLong(8, MetroConverters.fromSubscriptionType(subscription.subscriptionType));
                statement.bindLong(9, MetroConverters.fromUserSubscriptionType(subscription.userSubscriptionType));
                return;
            }
            default:
                // Shares its failure with createQuery, so a kind without a case can neither
                // prepare nor bind a statement.
                throw new IllegalStateException("no insert adapter for kind " + kind);
        }
    }
}
