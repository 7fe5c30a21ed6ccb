/*
 * Sets up and checks one of two fixed SQLite schemas through Room's open-helper delegate: a
 * WorkManager job store or a metro data store, picked by an integer stored at construction. Each
 * method is an override that switches on that integer and works only on the connection it is
 * given. The DDL strings in createAllTables and the expected TableInfo objects in onValidateSchema
 * describe the same tables, so they must be edited together or the equals checks in validation
 * fail. The only state is the two final fields, so an instance never changes schema after it is
 * built.
 */
package schema;

import androidx.room.RoomDatabase.Callback;
import room.Delegate;
import androidx.room.RoomDatabase;

import roomutil.Column;
import roomutil.ForeignKey;
import roomutil.Index;
import roomutil.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;

import androidx.work.impl.WorkDatabase_Impl;

import com.rennero.cairometro.feature_data.data.db.MyDatabase_Impl;

import androidx.room.RoomOpenHelper.ValidationResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Serves two Room databases from one class, WorkDatabase_Impl and MyDatabase_Impl, each with its
 * own schema. Every method switches on version, and the casts on database hold only if the
 * instance matches that branch. The work-database branch of onCreate, onOpen and dropAllTables
 * throws: WorkManager opens its database through its own delegate.
 */
public final class ConnectionManager extends Delegate {

    // Selects the schema: 0 for WorkDatabase_Impl, anything else for MyDatabase_Impl
    public final int version;
    /**
     * The database whose hooks the default branch drives. It is cast to MyDatabase_Impl in
     * onCreate, onOpen and dropAllTables, so any other RoomDatabase paired with a nonzero selector
     * throws ClassCastException on the first such call. No case 0 branch reads it.
     */
    public final RoomDatabase database;

    /**
     * Argument order matters: the third argument, indexCount, becomes the schema selector, and the
     * second, version, only reaches the Delegate constructor. For example, new
     * ConnectionManager(db, 5, 0) selects the work schema and new ConnectionManager(db, 0, 1)
     * selects the metro schema.
     */
    public ConnectionManager(RoomDatabase database, int version, int indexCount) {
        // Passes the version argument and a literal 0 to Delegate; this class stores neither, so
        // nothing below depends on them.
        super(version, 0);
        // The field named version is filled from indexCount, not from the version parameter, so
        // the two can differ; every switch in this class reads this field.
        this.version = indexCount;
        // Held as the base type so one class can carry either generated database; the concrete
        // type is checked only by the casts where it is used.
        this.database = database;
    }

    /**
     * Runs the full DDL for the chosen schema on the given connection. Every statement uses IF NOT
     * EXISTS, so on a file that already has these tables the call leaves them as they are, even if
     * their columns differ from these strings.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
        // Case 0 builds the seven work tables and any other value builds the ten metro tables;
        // both branches end by writing room_master_table.
        switch (this.version) {
            case 0:
                // Dependency is created before WorkSpec even though both of its foreign keys point
                // at WorkSpec(id). SQLite resolves a foreign key's parent table when rows are
                // written, not when the child table is created, so this order is accepted. The
                // composite primary key makes each (work_spec_id, prerequisite_id) pair unique.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each Dependency column gets its own index; the index names must match the Index
                // entries that onValidateSchema expects.
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns. Only input_merger_class_name, required_network_type and
                // content_uri_triggers may be NULL, and onValidateSchema marks exactly those three
                // as false.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Two secondary indexes on WorkSpec; the validation branch lists the same two
                // names and columns.
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress each reference WorkSpec(id)
                // with ON DELETE CASCADE. Once foreign keys are enabled on the connection,
                // deleting a WorkSpec row also removes its rows in these tables.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo and WorkProgress are keyed on work_spec_id alone, so each work spec
                // has at most one row in each. No separate index is created for either, and
                // validation expects an empty index set for both.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // WorkName is keyed on (name, work_spec_id), so one name can map to several work
                // specs and one spec can carry several names.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key and a nullable long_value, so a key can be stored
                // without a value.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Created in both branches with the same shape; onValidateSchema does not check it
                // as a table.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on id 42 keeps a single row: running createAllTables again
                // overwrites the stored string instead of failing on a duplicate key. The work and
                // metro branches write different strings here.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // Metro branch: Line and Station are created before the tables whose foreign keys
                // point at them. In Line, stationTime and frequencyRate are REAL columns and every
                // column is NOT NULL.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Line` (`lineId` INTEGER NOT NULL, `englishName` TEXT NOT NULL, `name` TEXT NOT NULL, `stationTime` REAL NOT NULL, `color` INTEGER NOT NULL, `metroType` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `frequencyRate` REAL NOT NULL, PRIMARY KEY(`lineId`))");
                // SQLite has no boolean type, so Station's flags (isInterchange, isUnderWorking,
                // has3MonthSubscription, hasYearSubscription) are NOT NULL INTEGER columns.
                // Coordinates are REAL.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Station` (`stationId` INTEGER NOT NULL, `englishName` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isInterchange` INTEGER NOT NULL, `isUnderWorking` INTEGER NOT NULL, `has3MonthSubscription` INTEGER NOT NULL, `hasYearSubscription` INTEGER NOT NULL, PRIMARY KEY(`stationId`))");
                // LineStation is keyed on (branchId, lineId, stationId), so a station can appear
                // on the same line once per branch. nextStationId and previousStationId are the
                // only nullable columns and have no foreign key, so they are not checked against
                // Station.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LineStation` (`lineId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `nextStationId` INTEGER, `previousStationId` INTEGER, `orderIndex` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, PRIMARY KEY(`branchId`, `lineId`, `stationId`), FOREIGN KEY(`lineId`) REFERENCES `Line`(`lineId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stationId`) REFERENCES `Station`(`stationId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign-key column of LineStation gets its own index; validation expects
                // these two exact names.
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_LineStation_lineId` ON `LineStation` (`lineId`)");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_LineStation_stationId` ON `LineStation` (`stationId`)");
                // LineInterchange is a join table of (lineId, stationId) with cascading keys to
                // both parents. Once onOpen has turned foreign keys on, deleting a Line or Station
                // row removes its interchange rows.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LineInterchange` (`lineId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, PRIMARY KEY(`lineId`, `stationId`), FOREIGN KEY(`lineId`) REFERENCES `Line`(`lineId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stationId`) REFERENCES `Station`(`stationId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_LineInterchange_lineId` ON `LineInterchange` (`lineId`)");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_LineInterchange_stationId` ON `LineInterchange` (`stationId`)");
                // StationPrice has no foreign keys; all five columns are NOT NULL INTEGER, keyed
                // by id.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `StationPrice` (`id` INTEGER NOT NULL, `maxLinesCount` INTEGER NOT NULL, `price` INTEGER NOT NULL, `metroType` INTEGER NOT NULL, `ticketUserType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // MetroTrack keeps station and line fields (names, coordinates, flags) in one row
                // keyed by `index`, with no foreign keys. Its rows are therefore not updated or
                // removed when Line or Station rows change.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `MetroTrack` (`index` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `stationName` TEXT NOT NULL, `lineId` INTEGER NOT NULL, `lineName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isInterchange` INTEGER NOT NULL, `isUnderWorking` INTEGER NOT NULL, `stationTime` REAL NOT NULL, `metroType` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, PRIMARY KEY(`index`))");
                // PathTrack stores its locations as NOT NULL TEXT columns and has no links to
                // other tables.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PathTrack` (`id` INTEGER NOT NULL, `startLocation` TEXT NOT NULL, `endLocation` TEXT NOT NULL, `currentLocation` TEXT NOT NULL, `startLocationName` TEXT NOT NULL, `endLocationName` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Road is the only table with AUTOINCREMENT, so SQLite never reuses a deleted
                // row's id. Its key column id is declared last, yet validation still gives id key
                // position 1.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Road` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `metroType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // PathStep's four-part key (index, lineId, stationId, roadId) and its three
                // cascading foreign keys tie each step to a Road, a Line and a Station. Once
                // foreign keys are on, deleting a Road row removes its steps. branchId is stored
                // but is not part of the key.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PathStep` (`stationId` INTEGER NOT NULL, `lineId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `roadId` INTEGER NOT NULL, PRIMARY KEY(`index`, `lineId`, `stationId`, `roadId`), FOREIGN KEY(`lineId`) REFERENCES `Line`(`lineId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stationId`) REFERENCES `Station`(`stationId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`roadId`) REFERENCES `Road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // One index per foreign-key column of PathStep, three in all, matching the three
                // Index entries in validation.
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_PathStep_stationId` ON `PathStep` (`stationId`)");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_PathStep_lineId` ON `PathStep` (`lineId`)");
                supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_PathStep_roadId` ON `PathStep` (`roadId`)");
                // MetroSubscription has nine NOT NULL INTEGER columns keyed by subscriptionId and
                // no foreign keys.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `MetroSubscription` (`subscriptionId` INTEGER NOT NULL, `validateTrips` INTEGER NOT NULL, `oneAreaPrice` INTEGER NOT NULL, `twoAreaPrice` INTEGER NOT NULL, `threeAnd4AreaPrice` INTEGER NOT NULL, `above4AreaPrice` INTEGER NOT NULL, `metroSubscriptionType` INTEGER NOT NULL, `subscriptionType` INTEGER NOT NULL, `userSubscriptionType` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row upsert as in the work branch, with the metro schema's own
                // string.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3653380efc93fb624e65636a1f670069')");
                return;
        }
    }

    /**
     * Creates no tables; it only runs the registered callbacks. Selector 0 throws instead.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase supportDatabase) {
        switch (this.version) {
            case 0:
                // WorkManager opens its WorkDatabase_Impl through the delegate inside work-runtime.
                // Room keeps mCallbacks, mDatabase and internalInitInvalidationTracker protected,
                // so this merged copy of that branch cannot reach them from here.
                throw new UnsupportedOperationException("WorkDatabase_Impl opens through work-runtime's own delegate");
            // Every selector other than 0 reaches this branch, so the cast below assumes the
            // constructor received a MyDatabase_Impl.
            default:
                // The null check that follows treats a missing list as having no callbacks, so the
                // method then does nothing.
                List list2 = ((MyDatabase_Impl) this.database).mCallbacks;
                if (list2 != null) {
                    // Callbacks run in list order, each with the same connection. Each element is
                    // cast to Callback, and an exception from one callback stops the loop, so
                    // later callbacks do not run.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).onCreate(supportDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportDatabase) {
        // The connection is stored first, then foreign keys are turned on, then the invalidation
        // tracker starts, and only then do callbacks run. Callbacks therefore see a database that
        // is fully set up.
        switch (this.version) {
            case 0:
                // WorkManager opens its WorkDatabase_Impl through the delegate inside work-runtime.
                // Room keeps mCallbacks, mDatabase and internalInitInvalidationTracker protected,
                // so this merged copy of that branch cannot reach them from here.
                throw new UnsupportedOperationException("WorkDatabase_Impl opens through work-runtime's own delegate");
            default:
                ((MyDatabase_Impl) this.database).mDatabase = supportDatabase;
                // SQLite leaves foreign key enforcement off by default, and the setting lasts only
                // for one connection, so it is issued on every open. Without it, the ON DELETE
                // CASCADE and ON UPDATE CASCADE clauses from createAllTables have no effect.
                supportDatabase.execSQL("PRAGMA foreign_keys = ON");
                ((MyDatabase_Impl) this.database).internalInitInvalidationTracker(supportDatabase);
                // Same null-tolerant, in-order callback loop as in onCreate, but it calls onOpen.
                List list2 = ((MyDatabase_Impl) this.database).mCallbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).onOpen(supportDatabase);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Both branches make the same DBUtil.dropFtsSyncTriggers call on the given connection, so the
     * selector makes no difference here. Neither schema built in createAllTables declares an FTS
     * table.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
        switch (this.version) {
            case 0:
                DBUtil.dropFtsSyncTriggers(supportDatabase);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(supportDatabase);
                return;
        }
    }

    /**
     * For each table, builds the expected columns, foreign keys and indexes, reads the live table
     * with TableInfo.read, and compares the two with equals. The first mismatch returns a failed
     * ValidationResult that names that table and prints both forms, and later tables are not
     * checked. A success result with a null message comes back only when the last table of the
     * branch matches.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
        // Assigned only in the Dependency step, as another name for hashSet; every other step
        // passes its sets directly.
        Set set;
        // Case 0 checks the seven work tables in creation order: Dependency, WorkSpec, WorkTag,
        // SystemIdInfo, WorkName, WorkProgress, Preference.
        switch (this.version) {
            case 0:
                // The initial capacities here and below equal each table's column or key count,
                // e.g. 2 for Dependency's two columns.
                HashMap hashMap = new HashMap(2);
                // In each Column, the first number matches the column's place in that table's
                // PRIMARY KEY clause in createAllTables, with 0 for columns outside it, and the
                // boolean matches NOT NULL. Here work_spec_id gets 1 and prerequisite_id gets 2
                // because the key is declared as (work_spec_id, prerequisite_id).
                Column columnInfo1 = new Column(1, 1, "work_spec_id", "TEXT", null, true);
                hashMap.put("work_spec_id", columnInfo1);
                Column columnInfo2 = new Column(2, 1, "prerequisite_id", "TEXT", null, true);
                hashMap.put("prerequisite_id", columnInfo2);
                HashSet hashSet = new HashSet(2);
                // Both entries target WorkSpec(id) with CASCADE for both actions, matching the two
                // FOREIGN KEY clauses. The set holds two separate entries, so the live table is
                // expected to report both.
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // The work branch uses the two-argument Index constructor, while the metro branch
                // adds false and an ASC order list. In both branches the names must equal those in
                // the CREATE INDEX statements.
                hashSet2.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                set = hashSet;
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, set, hashSet2);
                // The live table is read from the connection passed in, not from the database
                // field, so the check sees the file being validated.
                TableInfo found = TableInfo.read(supportDatabase, "Dependency");
                // On a mismatch the message gives the table name, the entity class in parentheses,
                // then the Expected and Found descriptions on lines of their own.
                if (!tableInfo.equals(found)) {
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                // One entry for each of the 25 WorkSpec columns. Only id has key position 1, and
                // the three nullable columns get false.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new Column(1, 1, "id", "TEXT", null, true));
                hashMap2.put("state", new Column(0, 1, "state", "INTEGER", null, true));
                hashMap2.put("worker_class_name", new Column(0, 1, "worker_class_name", "TEXT", null, true));
                hashMap2.put("input_merger_class_name", new Column(0, 1, "input_merger_class_name", "TEXT", null, false));
                hashMap2.put("input", new Column(0, 1, "input", "BLOB", null, true));
                hashMap2.put("output", new Column(0, 1, "output", "BLOB", null, true));
                hashMap2.put("initial_delay", new Column(0, 1, "initial_delay", "INTEGER", null, true));
                hashMap2.put("interval_duration", new Column(0, 1, "interval_duration", "INTEGER", null, true));
                hashMap2.put("flex_duration", new Column(0, 1, "flex_duration", "INTEGER", null, true));
                hashMap2.put("run_attempt_count", new Column(0, 1, "run_attempt_count", "INTEGER", null, true));
                hashMap2.put("backoff_policy", new Column(0, 1, "backoff_policy", "INTEGER", null, true));
                hashMap2.put("backoff_delay_duration", new Column(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                hashMap2.put("period_start_time", new Column(0, 1, "period_start_time", "INTEGER", null, true));
                hashMap2.put("minimum_retention_duration", new Column(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                hashMap2.put("schedule_requested_at", new Column(0, 1, "schedule_requested_at", "INTEGER", null, true));
                hashMap2.put("run_in_foreground", new Column(0, 1, "run_in_foreground", "INTEGER", null, true));
                hashMap2.put("out_of_quota_policy", new Column(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                hashMap2.put("required_network_type", new Column(0, 1, "required_network_type", "INTEGER", null, false));
                hashMap2.put("requires_charging", new Column(0, 1, "requires_charging", "INTEGER", null, true));
                hashMap2.put("requires_device_idle", new Column(0, 1, "requires_device_idle", "INTEGER", null, true));
                hashMap2.put("requires_battery_not_low", new Column(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                hashMap2.put("requires_storage_not_low", new Column(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                hashMap2.put("trigger_content_update_delay", new Column(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                hashMap2.put("trigger_max_content_delay", new Column(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                hashMap2.put("content_uri_triggers", new Column(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec declares no foreign keys, so its expected foreign-key set is empty.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet4.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableInfo found2 = TableInfo.read(supportDatabase, "WorkSpec");
                if (!tableInfo2.equals(found2)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                // WorkTag is checked the same way: the composite key (tag, work_spec_id) gives
                // positions 1 and 2, with one cascading foreign key to WorkSpec and one index.
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new Column(1, 1, "tag", "TEXT", null, true));
                hashMap3.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                TableInfo found3 = TableInfo.read(supportDatabase, "WorkTag");
                if (!tableInfo3.equals(found3)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                }
                // SystemIdInfo has a single-column key on work_spec_id, so only that column gets
                // position 1; the empty set passed inline means no indexes are expected.
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap4.put("system_id", new Column(0, 1, "system_id", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                TableInfo found4 = TableInfo.read(supportDatabase, "SystemIdInfo");
                if (!tableInfo4.equals(found4)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
                }
                // WorkName follows the WorkTag pattern, with name in place of tag.
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new Column(1, 1, "name", "TEXT", null, true));
                hashMap5.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet8, hashSet9);
                TableInfo found5 = TableInfo.read(supportDatabase, "WorkName");
                if (!tableInfo5.equals(found5)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
                }
                // In WorkProgress, progress is a NOT NULL BLOB, and like SystemIdInfo it expects
                // no indexes.
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap6.put("progress", new Column(0, 1, "progress", "BLOB", null, true));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                TableInfo found6 = TableInfo.read(supportDatabase, "WorkProgress");
                if (!tableInfo6.equals(found6)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
                }
                // Preference is the last work table, so its check decides the outcome: a match
                // returns success, and a mismatch returns the failure message that follows.
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new Column(1, 1, "key", "TEXT", null, true));
                hashMap7.put("long_value", new Column(0, 1, "long_value", "INTEGER", null, false));
                TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo found7 = TableInfo.read(supportDatabase, "Preference");
                if (tableInfo7.equals(found7)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
            // The metro branch checks tables in creation order: Line, Station, LineStation,
            // LineInterchange, StationPrice, MetroTrack, PathTrack, Road, PathStep,
            // MetroSubscription.
            default:
                // Line, like Station in the next block, has no foreign keys or indexes, so both
                // expected sets are empty.
                HashMap hashMap8 = new HashMap(9);
                hashMap8.put("lineId", new Column(1, 1, "lineId", "INTEGER", null, true));
                hashMap8.put("englishName", new Column(0, 1, "englishName", "TEXT", null, true));
                hashMap8.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap8.put("stationTime", new Column(0, 1, "stationTime", "REAL", null, true));
                hashMap8.put("color", new Column(0, 1, "color", "INTEGER", null, true));
                hashMap8.put("metroType", new Column(0, 1, "metroType", "INTEGER", null, true));
                hashMap8.put("startTime", new Column(0, 1, "startTime", "TEXT", null, true));
                hashMap8.put("endTime", new Column(0, 1, "endTime", "TEXT", null, true));
                hashMap8.put("frequencyRate", new Column(0, 1, "frequencyRate", "REAL", null, true));
                TableInfo tableInfo8 = new TableInfo("Line", hashMap8, new HashSet(0), new HashSet(0));
                TableInfo found8 = TableInfo.read(supportDatabase, "Line");
                if (!tableInfo8.equals(found8)) {
                    return new ValidationResult(false, "Line(com.rennero.cairometro.feature_data.data.local.Line).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
                }
                HashMap hashMap9 = new HashMap(9);
                hashMap9.put("stationId", new Column(1, 1, "stationId", "INTEGER", null, true));
                hashMap9.put("englishName", new Column(0, 1, "englishName", "TEXT", null, true));
                hashMap9.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap9.put("latitude", new Column(0, 1, "latitude", "REAL", null, true));
                hashMap9.put("longitude", new Column(0, 1, "longitude", "REAL", null, true));
                hashMap9.put("isInterchange", new Column(0, 1, "isInterchange", "INTEGER", null, true));
                hashMap9.put("isUnderWorking", new Column(0, 1, "isUnderWorking", "INTEGER", null, true));
                hashMap9.put("has3MonthSubscription", new Column(0, 1, "has3MonthSubscription", "INTEGER", null, true));
                hashMap9.put("hasYearSubscription", new Column(0, 1, "hasYearSubscription", "INTEGER", null, true));
                TableInfo tableInfo9 = new TableInfo("Station", hashMap9, new HashSet(0), new HashSet(0));
                TableInfo found9 = TableInfo.read(supportDatabase, "Station");
                if (!tableInfo9.equals(found9)) {
                    return new ValidationResult(false, "Station(com.rennero.cairometro.feature_data.data.local.Station).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
                }
                // LineStation's key order is (branchId, lineId, stationId), so branchId gets 1,
                // lineId 2 and stationId 3, even though branchId is put into the map last. Only
                // these numbers encode the order; the map's insertion order does not.
                HashMap hashMap10 = new HashMap(6);
                Column columnInfo12 = new Column(2, 1, "lineId", "INTEGER", null, true);
                hashMap10.put("lineId", columnInfo12);
                Column columnInfo22 = new Column(3, 1, "stationId", "INTEGER", null, true);
                hashMap10.put("stationId", columnInfo22);
                hashMap10.put("nextStationId", new Column(0, 1, "nextStationId", "INTEGER", null, false));
                hashMap10.put("previousStationId", new Column(0, 1, "previousStationId", "INTEGER", null, false));
                hashMap10.put("orderIndex", new Column(0, 1, "orderIndex", "INTEGER", null, true));
                hashMap10.put("branchId", new Column(1, 1, "branchId", "INTEGER", null, true));
                HashSet hashSet11 = new HashSet(2);
                hashSet11.add(new ForeignKey("Line", "CASCADE", "CASCADE", Arrays.asList("lineId"), Arrays.asList("lineId")));
                hashSet11.add(new ForeignKey("Station", "CASCADE", "CASCADE", Arrays.asList("stationId"), Arrays.asList("stationId")));
                HashSet hashSet12 = new HashSet(2);
                // The metro indexes are built with false and one ASC entry per column, matching
                // CREATE INDEX statements that have no UNIQUE keyword and no sort order.
                hashSet12.add(new Index("index_LineStation_lineId", false, Arrays.asList("lineId"), Arrays.asList("ASC")));
                hashSet12.add(new Index("index_LineStation_stationId", false, Arrays.asList("stationId"), Arrays.asList("ASC")));
                TableInfo tableInfo10 = new TableInfo("LineStation", hashMap10, hashSet11, hashSet12);
                TableInfo found10 = TableInfo.read(supportDatabase, "LineStation");
                if (!tableInfo10.equals(found10)) {
                    return new ValidationResult(false, "LineStation(com.rennero.cairometro.feature_data.data.local.LineStation).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
                }
                // LineInterchange's key (lineId, stationId) gives positions 1 and 2, with the same
                // two cascading foreign keys and two indexes as LineStation.
                HashMap hashMap11 = new HashMap(2);
                hashMap11.put("lineId", new Column(1, 1, "lineId", "INTEGER", null, true));
                hashMap11.put("stationId", new Column(2, 1, "stationId", "INTEGER", null, true));
                HashSet hashSet13 = new HashSet(2);
                hashSet13.add(new ForeignKey("Line", "CASCADE", "CASCADE", Arrays.asList("lineId"), Arrays.asList("lineId")));
                hashSet13.add(new ForeignKey("Station", "CASCADE", "CASCADE", Arrays.asList("stationId"), Arrays.asList("stationId")));
                HashSet hashSet14 = new HashSet(2);
                hashSet14.add(new Index("index_LineInterchange_lineId", false, Arrays.asList("lineId"), Arrays.asList("ASC")));
                hashSet14.add(new Index("index_LineInterchange_stationId", false, Arrays.asList("stationId"), Arrays.asList("ASC")));
                TableInfo tableInfo11 = new TableInfo("LineInterchange", hashMap11, hashSet13, hashSet14);
                TableInfo found11 = TableInfo.read(supportDatabase, "LineInterchange");
                if (!tableInfo11.equals(found11)) {
                    return new ValidationResult(false, "LineInterchange(com.rennero.cairometro.feature_data.data.local.LineInterchange).\n Expected:\n" + tableInfo11 + "\n Found:\n" + found11);
                }
                // StationPrice: five NOT NULL INTEGER columns, with id at key position 1.
                HashMap hashMap12 = new HashMap(5);
                hashMap12.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                hashMap12.put("maxLinesCount", new Column(0, 1, "maxLinesCount", "INTEGER", null, true));
                hashMap12.put("price", new Column(0, 1, "price", "INTEGER", null, true));
                hashMap12.put("metroType", new Column(0, 1, "metroType", "INTEGER", null, true));
                hashMap12.put("ticketUserType", new Column(0, 1, "ticketUserType", "INTEGER", null, true));
                TableInfo tableInfo12 = new TableInfo("StationPrice", hashMap12, new HashSet(0), new HashSet(0));
                TableInfo found12 = TableInfo.read(supportDatabase, "StationPrice");
                if (!tableInfo12.equals(found12)) {
                    return new ValidationResult(false, "StationPrice(com.rennero.cairometro.feature_data.data.local.StationPrice).\n Expected:\n" + tableInfo12 + "\n Found:\n" + found12);
                }
                // MetroTrack's twelve columns; only index is in the key, and REAL is expected for
                // the coordinates and stationTime.
                HashMap hashMap13 = new HashMap(12);
                hashMap13.put("index", new Column(1, 1, "index", "INTEGER", null, true));
                hashMap13.put("stationId", new Column(0, 1, "stationId", "INTEGER", null, true));
                hashMap13.put("stationName", new Column(0, 1, "stationName", "TEXT", null, true));
                hashMap13.put("lineId", new Column(0, 1, "lineId", "INTEGER", null, true));
                hashMap13.put("lineName", new Column(0, 1, "lineName", "TEXT", null, true));
                hashMap13.put("latitude", new Column(0, 1, "latitude", "REAL", null, true));
                hashMap13.put("longitude", new Column(0, 1, "longitude", "REAL", null, true));
                hashMap13.put("isInterchange", new Column(0, 1, "isInterchange", "INTEGER", null, true));
                hashMap13.put("isUnderWorking", new Column(0, 1, "isUnderWorking", "INTEGER", null, true));
                hashMap13.put("stationTime", new Column(0, 1, "stationTime", "REAL", null, true));
                hashMap13.put("metroType", new Column(0, 1, "metroType", "INTEGER", null, true));
                hashMap13.put("branchId", new Column(0, 1, "branchId", "INTEGER", null, true));
                TableInfo tableInfo13 = new TableInfo("MetroTrack", hashMap13, new HashSet(0), new HashSet(0));
                TableInfo found13 = TableInfo.read(supportDatabase, "MetroTrack");
                if (!tableInfo13.equals(found13)) {
                    return new ValidationResult(false, "MetroTrack(com.rennero.cairometro.feature_data.data.local.MetroTrack).\n Expected:\n" + tableInfo13 + "\n Found:\n" + found13);
                }
                // PathTrack: six columns, with id as the key and the five location fields as NOT
                // NULL TEXT.
                HashMap hashMap14 = new HashMap(6);
                hashMap14.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                hashMap14.put("startLocation", new Column(0, 1, "startLocation", "TEXT", null, true));
                hashMap14.put("endLocation", new Column(0, 1, "endLocation", "TEXT", null, true));
                hashMap14.put("currentLocation", new Column(0, 1, "currentLocation", "TEXT", null, true));
                hashMap14.put("startLocationName", new Column(0, 1, "startLocationName", "TEXT", null, true));
                hashMap14.put("endLocationName", new Column(0, 1, "endLocationName", "TEXT", null, true));
                TableInfo tableInfo14 = new TableInfo("PathTrack", hashMap14, new HashSet(0), new HashSet(0));
                TableInfo found14 = TableInfo.read(supportDatabase, "PathTrack");
                if (!tableInfo14.equals(found14)) {
                    return new ValidationResult(false, "PathTrack(com.rennero.cairometro.feature_data.data.local.PathTrack).\n Expected:\n" + tableInfo14 + "\n Found:\n" + found14);
                }
                // Road's id is declared last in the CREATE statement but still gets key position
                // 1, since it is the table's only key column; these Column values do not record
                // AUTOINCREMENT.
                HashMap hashMap15 = new HashMap(4);
                hashMap15.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap15.put("description", new Column(0, 1, "description", "TEXT", null, true));
                hashMap15.put("metroType", new Column(0, 1, "metroType", "INTEGER", null, true));
                hashMap15.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                TableInfo tableInfo15 = new TableInfo("Road", hashMap15, new HashSet(0), new HashSet(0));
                TableInfo found15 = TableInfo.read(supportDatabase, "Road");
                if (!tableInfo15.equals(found15)) {
                    return new ValidationResult(false, "Road(com.rennero.cairometro.feature_data.data.local.Road).\n Expected:\n" + tableInfo15 + "\n Found:\n" + found15);
                }
                // PathStep's key (index, lineId, stationId, roadId) gives positions 1 to 4, and
                // branchId gets 0 because it is outside the key. Its three foreign keys point at
                // Line, Station and Road, the last one from roadId to Road(id).
                HashMap hashMap16 = new HashMap(5);
                hashMap16.put("stationId", new Column(3, 1, "stationId", "INTEGER", null, true));
                hashMap16.put("lineId", new Column(2, 1, "lineId", "INTEGER", null, true));
                hashMap16.put("branchId", new Column(0, 1, "branchId", "INTEGER", null, true));
                hashMap16.put("index", new Column(1, 1, "index", "INTEGER", null, true));
                hashMap16.put("roadId", new Column(4, 1, "roadId", "INTEGER", null, true));
                HashSet hashSet15 = new HashSet(3);
                hashSet15.add(new ForeignKey("Line", "CASCADE", "CASCADE", Arrays.asList("lineId"), Arrays.asList("lineId")));
                hashSet15.add(new ForeignKey("Station", "CASCADE", "CASCADE", Arrays.asList("stationId"), Arrays.asList("stationId")));
                hashSet15.add(new ForeignKey("Road", "CASCADE", "CASCADE", Arrays.asList("roadId"), Arrays.asList("id")));
                HashSet hashSet16 = new HashSet(3);
                hashSet16.add(new Index("index_PathStep_stationId", false, Arrays.asList("stationId"), Arrays.asList("ASC")));
                hashSet16.add(new Index("index_PathStep_lineId", false, Arrays.asList("lineId"), Arrays.asList("ASC")));
                hashSet16.add(new Index("index_PathStep_roadId", false, Arrays.asList("roadId"), Arrays.asList("ASC")));
                TableInfo tableInfo16 = new TableInfo("PathStep", hashMap16, hashSet15, hashSet16);
                TableInfo found16 = TableInfo.read(supportDatabase, "PathStep");
                if (!tableInfo16.equals(found16)) {
                    return new ValidationResult(false, "PathStep(com.rennero.cairometro.feature_data.data.local.PathStep).\n Expected:\n" + tableInfo16 + "\n Found:\n" + found16);
                }
                // MetroSubscription is the final metro check: a match returns success with a null
                // message, and a mismatch returns the failure that follows.
                HashMap hashMap17 = new HashMap(9);
                hashMap17.put("subscriptionId", new Column(1, 1, "subscriptionId", "INTEGER", null, true));
                hashMap17.put("validateTrips", new Column(0, 1, "validateTrips", "INTEGER", null, true));
                hashMap17.put("oneAreaPrice", new Column(0, 1, "oneAreaPrice", "INTEGER", null, true));
                hashMap17.put("twoAreaPrice", new Column(0, 1, "twoAreaPrice", "INTEGER", null, true));
                hashMap17.put("threeAnd4AreaPrice", new Column(0, 1, "threeAnd4AreaPrice", "INTEGER", null, true));
                hashMap17.put("above4AreaPrice", new Column(0, 1, "above4AreaPrice", "INTEGER", null, true));
                hashMap17.put("metroSubscriptionType", new Column(0, 1, "metroSubscriptionType", "INTEGER", null, true));
                hashMap17.put("subscriptionType", new Column(0, 1, "subscriptionType", "INTEGER", null, true));
                hashMap17.put("userSubscriptionType", new Column(0, 1, "userSubscriptionType", "INTEGER", null, true));
                TableInfo tableInfo17 = new TableInfo("MetroSubscription", hashMap17, new HashSet(0), new HashSet(0));
                TableInfo found17 = TableInfo.read(supportDatabase, "MetroSubscription");
                if (tableInfo17.equals(found17)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "MetroSubscription(com.rennero.cairometro.feature_data.data.local.MetroSubscription).\n Expected:\n" + tableInfo17 + "\n Found:\n" + found17);
        }
    }

    /**
     * Drops each table of the chosen schema with IF EXISTS, so a table that is already gone is
     * skipped without an error. Neither branch drops room_master_table.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
        switch (this.version) {
            case 0:
                // The seven work tables are dropped before the exception below, so a caller that
                // catches it is left without those tables.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");
                // WorkManager opens its WorkDatabase_Impl through the delegate inside work-runtime.
                // Room keeps mCallbacks, mDatabase and internalInitInvalidationTracker protected,
                // so this merged copy of that branch cannot reach them from here.
                throw new UnsupportedOperationException("WorkDatabase_Impl opens through work-runtime's own delegate");
            default:
                // The ten metro tables are dropped in creation order, with Line and Station
                // dropped before LineStation and PathStep, which reference them.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `Line`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `Station`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `LineStation`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `LineInterchange`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `StationPrice`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `MetroTrack`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `PathTrack`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `Road`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `PathStep`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `MetroSubscription`");
                List list2 = ((MyDatabase_Impl) this.database).mCallbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }
}
