/*
 * Runs SQL lookups on metro lines and stations through the database held by the line repository.
 * Each method acquires a query sized to its placeholder count and binds its int arguments as longs
 * in 1-based order. It then wraps the query in a DbQueryTask and hands it to QueryExecutor,
 * together with a fresh CancellationSignal and the caller's continuation, returning what that call
 * returns. The station-and-line, first-station and last-station lookups choose English or local
 * name columns from the device's default language.
 */
package app.mvi.processor;

import android.os.CancellationSignal;
import androidx.lifecycle.ViewModel;
import checks.Preconditions;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import u6.DbQueryTask;
import u6.MetroDatabaseImpl;
import impl.DataRepositoryImpl;
import java.util.Locale;
import repository.DataRepository;
import repository.MetroTrackRepository;
import repository.RoadRepository;
import repository.UserStationInfoRepository;
import room.QueryExecutor;
import room.SqlQuery;

public final class LineStationViewModel extends ViewModel {
    public final DataRepository lineRepo;
    public final MetroTrackRepository metroTrackRepo;
    public final RoadRepository roadRepo;
    public final UserStationInfoRepository userStationInfoRepo;

    public LineStationViewModel(DataRepository lineRepository, MetroTrackRepository metroTrackRepository, RoadRepository roadRepository, UserStationInfoRepository userStationInfoRepository) {
        Preconditions.checkNotNullParameter(lineRepository, "lineRepository");
        Preconditions.checkNotNullParameter(metroTrackRepository, "metroTrackRepository");
        Preconditions.checkNotNullParameter(roadRepository, "roadRepository");
        Preconditions.checkNotNullParameter(userStationInfoRepository, "userStationInfoRepository");
        this.lineRepo = lineRepository;
        this.metroTrackRepo = metroTrackRepository;
        this.roadRepo = roadRepository;
        this.userStationInfoRepo = userStationInfoRepository;
    }

    /**
     * Selects every linestation row that matches both ids, with no limit; as with the other
     * methods, the result comes back through the continuation.
     */
    public final Object getLineStation(int lineId, int stationId, ContinuationImpl continuation) {
        // lineRepo must be a DataRepositoryImpl, or this cast throws ClassCastException; the same
        // holds in every method below.
        MetroDatabaseImpl dao = ((DataRepositoryImpl) this.lineRepo).dao;
        // The count 2 matches the two placeholders, which are bound below in the order lineId,
        // then stationId.
        SqlQuery query = SqlQuery.acquire("SELECT *  FROM linestation ls where ls.lineId=? and ls.stationId=?", 2);
        query.bindLong(1, lineId);
        query.bindLong(2, stationId);
        CancellationSignal signal = new CancellationSignal();
        DbQueryTask task = new DbQueryTask(dao, query, 6);
        return QueryExecutor.execute(dao.db, signal, task, continuation);
    }

    /**
     * Fetches at most one joined row of station and line data for a station on a given line and
     * branch. Names are aliased to stationName and lineName, so both language variants return the
     * same column names.
     */
    public final Object getStationLine(int stationId, int lineId, int branchId, ContinuationImpl continuation) {
        DataRepositoryImpl repository = (DataRepositoryImpl) this.lineRepo;
        // getLanguage gives only the language code, so any English locale, such as en-GB, selects
        // the englishName columns; every other language uses the name columns.
        boolean english = Preconditions.areEqual(Locale.getDefault().getLanguage(), "en");
        MetroDatabaseImpl dao = repository.dao;
        Object result;
        if (english) {
            // Binding order follows the placeholders, stationId, lineId, then branchId, and the
            // local-language branch below binds them the same way.
            SqlQuery query = SqlQuery.acquire("SELECT s.stationId,s.englishName as stationName,l.lineId,l.englishName as lineName,s.latitude,s.longitude,s.isInterchange,s.isUnderWorking,l.stationTime,l.metroType,ls.branchId as branchId FROM Line l join linestation ls on l.lineId=ls.lineId join Station s on s.stationId=ls.stationId WHERE s.stationId = ? and l.lineId=? and ls.branchId=? limit 1", 3);
            query.bindLong(1, stationId);
            query.bindLong(2, lineId);
            query.bindLong(3, branchId);
            CancellationSignal signal = new CancellationSignal();
            DbQueryTask task = new DbQueryTask(dao, query, 9);
            result = QueryExecutor.execute(dao.db, signal, task, continuation);
        } else {
            SqlQuery query = SqlQuery.acquire("SELECT s.stationId,s.name as stationName,l.lineId,l.name as lineName,s.latitude,s.longitude,s.isInterchange,s.isUnderWorking,l.stationTime,l.metroType,ls.branchId as branchId FROM Line l join linestation ls on l.lineId=ls.lineId join Station s on s.stationId=ls.stationId WHERE s.stationId = ? and l.lineId=? and ls.branchId=? limit 1", 3);
            query.bindLong(1, stationId);
            query.bindLong(2, lineId);
            query.bindLong(3, branchId);
            CancellationSignal signal = new CancellationSignal();
            DbQueryTask task = new DbQueryTask(dao, query, 8);
            result = QueryExecutor.execute(dao.db, signal, task, continuation);
        }
        return result;
    }

    /**
     * Finds the station farthest along a line's branch, counting from orderIndex onward. Rows with
     * an orderIndex at least the given value are kept, and their maximum becomes num. In SQLite, a
     * bare column next to a single max() takes its value from the row holding the maximum, so name
     * is that station's name. For example, orderIndex 5 over rows 3 to 20 yields the name at
     * position 20 with num 20. With no matching row, the aggregate still returns one row whose
     * values are null.
     */
    public final Object getLastStation(int lineId, int orderIndex, int branchId, ContinuationImpl continuation) {
        DataRepositoryImpl repository = (DataRepositoryImpl) this.lineRepo;
        boolean english = Preconditions.areEqual(Locale.getDefault().getLanguage(), "en");
        MetroDatabaseImpl dao = repository.dao;
        Object result;
        if (english) {
            SqlQuery query = SqlQuery.acquire("SELECT s.englishName as name,Max(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex>=? and ls.branchId=?", 3);
            query.bindLong(1, lineId);
            query.bindLong(2, orderIndex);
            query.bindLong(3, branchId);
            CancellationSignal signal = new CancellationSignal();
            DbQueryTask task = new DbQueryTask(dao, query, 4);
            result = QueryExecutor.execute(dao.db, signal, task, continuation);
        } else {
            // The local variant reads s.name directly, so its column is already called name,
            // matching the alias in the English query.
            SqlQuery query = SqlQuery.acquire("SELECT s.name,Max(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex>=? and ls.branchId=?", 3);
            query.bindLong(1, lineId);
            query.bindLong(2, orderIndex);
            query.bindLong(3, branchId);
            CancellationSignal signal = new CancellationSignal();
            DbQueryTask task = new DbQueryTask(dao, query, 2);
            result = QueryExecutor.execute(dao.db, signal, task, continuation);
        }
        return result;
    }

    /**
     * Mirrors getLastStation with the comparison reversed: rows with an orderIndex at most the
     * given value are kept, and min() becomes num. For example, orderIndex 5 over rows 1 to 20
     * gives the station at position 1 with num 1.
     */
    public final Object getFirstStation(int lineId, int orderIndex, int branchId, ContinuationImpl continuation) {
        DataRepositoryImpl repository = (DataRepositoryImpl) this.lineRepo;
        boolean english = Preconditions.areEqual(Locale.getDefault().getLanguage(), "en");
        MetroDatabaseImpl dao = repository.dao;
        Object result;
        if (english) {
            SqlQuery query = SqlQuery.acquire("SELECT s.englishName as name,min(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex<=? and ls.branchId=?", 3);
            query.bindLong(1, lineId);
            query.bindLong(2, orderIndex);
            query.bindLong(3, branchId);
            CancellationSignal signal = new CancellationSignal();
            DbQueryTask task = new DbQueryTask(dao, query, 5);
            result = QueryExecutor.execute(dao.db, signal, task, continuation);
        } else {
            SqlQuery query = SqlQuery.acquire("SELECT s.name,min(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex<=? and ls.branchId=?", 3);
            query.bindLong(1, lineId);
            query.bindLong(2, orderIndex);
            query.bindLong(3, branchId);
            CancellationSignal signal = new CancellationSignal();
            DbQueryTask task = new DbQueryTask(dao, query, 3);
            result = QueryExecutor.execute(dao.db, signal, task, continuation);
        }
        return result;
    }
}
