/*
 * Runs one of many unrelated background jobs as a Callable, picked by the integer kind fixed at
 * construction. Source and target are plain Objects that each branch casts to the types it needs,
 * so a mismatched pair fails with ClassCastException only when the job runs. call is the entry
 * point. It handles some kinds itself and sends kinds 9 to 11 and 15 to runTransaction, kinds 12,
 * 13 and 17 to queryRows, and kinds 6 and 8 to handleCrashReports, each of which switches on kind
 * again. The query that kinds 12, 13, 16 and 17 run is released in finalize, while kind 14
 * releases its own.
 */
package prefs.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.measurement.v2_2;

import app.analytics.ServiceHolder;
import app.analytics.MeasurementService;
import app.analytics.ConsentType;
import app.analytics.ConsentSettings;
import app.analytics.AppMetadata;
import app.analytics.DatabaseHelper;
import app.analytics.SessionData;

import adsignals.ClickSignalsInterface;
import com.google.android.gms.tasks.Task;
import async.ChainableResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import converter.MetroConverters;
import crashreport.CrashController;
import crashreport.ReportFileFilter;
import crashreport.ReportSender;
import dao.StorageHandler;
import dao.LineInterchangeDao;
import dao.LineStationDao;
import dao.RoadDao;
import u6.MetroDatabaseImpl;
import dao.MeasurementConfigKeys;
import u6.MyRoadsBinding;
import X2.CursorQuery;
import app.metro.FirstAndLastStationIds;
import app.metro.LineInterchange;
import app.metro.LineStation;
import app.metro.Road;
import app.metro.MetroTrack;
import app.metro.MetroSubscription;
import app.metro.PointLocation;
import app.metro.PathTrack;
import checks.Preconditions2;
import kotlin.Unit;
import app.di.MetroSubscriptionType;
import app.di.MetroType;
import app.di.SubscriptionType;
import app.di.UserSubscriptionType;
import com.google.android.gms.common.internal.Preconditions;
import reportfiles.FileStore;
import reportfiles.ReportStore;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import k1.b_2;
import androidx.room.RoomSQLiteQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import shared.DataCollectionGate;
import shared.FlagRegistry;

/** Runs one of several tasks, chosen by {@code kind}, on the given source and target. */
public final class DispatchCallable implements Callable {
	/**
	 * Chooses the branch in call, runTransaction, queryRows, handleCrashReports and finalize
	 * alike. For example, 12 both builds subscription rows and later releases its query.
	 */
	public final int kind;
	/**
	 * The input of the job, such as a Context, a query, an entity, a list, a Boolean or a string,
	 * depending on kind. Only kind 0 checks it for null, falling back to target.
	 */
	public final Object source;
	/**
	 * The object the job acts on or through, such as a DAO, a service holder, a WebSettings or a
	 * crash controller.
	 */
	public final Object target;

	/**
	 * Both constructors store the same three fields with the arguments in a different order. All
	 * parameters but kind are Object, so a swapped pair still compiles, and callers must pick the
	 * overload that matches their order.
	 */
	public DispatchCallable(Object source, int kind, Object target) {
		this.kind = kind;
		this.source = source;
		this.target = target;
	}

	public DispatchCallable(Object target, Object source, int kind) {
		this.kind = kind;
		this.source = source;
		this.target = target;
	}

	/**
	 * Inserts source through target's insert adapter inside one Room transaction and returns Unit.
	 * Kind 9 inserts an interchange, 10 a line station, 11 a subscription, 15 a list of entities,
	 * and any other kind a PointLocation. setTransactionSuccessful comes only after the insert
	 * returns, and endTransaction runs in finally, so an insert that throws leaves the transaction
	 * unmarked and rolled back.
	 */
	public final Unit runTransaction() {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 9:
				LineInterchange interchange = (LineInterchange) source;
				LineInterchangeDao interchangeDao = (LineInterchangeDao) target;
				RoomDatabase database = (RoomDatabase) interchangeDao.db;
				// The transaction is opened before the try, so the finally only ends a transaction
				// that was actually begun.
				database.beginTransaction();
				try {
					b_2 adapter = (b_2) ((LineInterchangeDao) target).insertAdapter;
					adapter.insert(interchange);
					RoomDatabase database2 = (RoomDatabase) ((LineInterchangeDao) target).db;
					database2.setTransactionSuccessful();
					return unit;
				} finally {
					database.endTransaction();
				}

			case 10:
				LineStation lineStation = (LineStation) source;
				LineStationDao stationDao = (LineStationDao) target;
				RoomDatabase database3 = (RoomDatabase) stationDao.db;
				database3.beginTransaction();
				try {
					LineStationDao stationDao2 = (LineStationDao) target;
					b_2 adapter2 = (b_2) stationDao2.insertAdapter;
					adapter2.insert(lineStation);
					RoomDatabase database4 = (RoomDatabase) ((LineStationDao) target).db;
					database4.setTransactionSuccessful();
					return unit;
				} finally {
					database3.endTransaction();
				}

			case 11:
				MetroSubscription metroSubscription = (MetroSubscription) source;
				MeasurementConfigKeys subscriptionDao = (MeasurementConfigKeys) target;
				RoomDatabase database5 = (RoomDatabase) subscriptionDao.db;
				database5.beginTransaction();
				try {
					MeasurementConfigKeys subscriptionDao2 = (MeasurementConfigKeys) target;
					b_2 adapter3 = (b_2) subscriptionDao2.insertAdapter;
					adapter3.insert(metroSubscription);
					RoomDatabase database6 = (RoomDatabase) ((MeasurementConfigKeys) target).db;
					database6.setTransactionSuccessful();
					return unit;
				} finally {
					database5.endTransaction();
				}

			case 15:
				List list = (List) source;
				// Inserts every entity of the list in one transaction, so all rows commit together
				// or none do. An empty list commits with no rows written.
				StorageHandler pairDao = (StorageHandler) target;
				RoomDatabase database7 = (RoomDatabase) pairDao.db;
				database7.beginTransaction();
				try {
					StorageHandler pairDao2 = (StorageHandler) target;
					b_2 adapter4 = (b_2) pairDao2.insertAdapter;
					adapter4.getClass();
					Preconditions2.checkNotNull(list, "entities");
					// One statement is acquired and rebound for each entity instead of being
					// prepared per row. The inner finally releases it even when an insert throws
					// partway through the list.
					SupportSQLiteStatement statement = adapter4.acquire();
					try {
						for (Object entity : list) {
							adapter4.bind(statement, entity);
							statement.executeInsert();
						}
					} finally {
						adapter4.release(statement);
					}
					RoomDatabase database8 = (RoomDatabase) ((StorageHandler) target).db;
					database8.setTransactionSuccessful();
					return unit;
				} finally {
					database7.endTransaction();
				}
			// call routes here only for kinds outside 0 to 17.
			default:
				PointLocation pointLocation = (PointLocation) source;
				MyRoadsBinding locationDao = (MyRoadsBinding) target;
				RoomDatabase database9 = (RoomDatabase) locationDao.db;
				database9.beginTransaction();
				try {
					b_2 adapter5 = (b_2) ((MyRoadsBinding) target).insertAdapter;
					adapter5.insert(pointLocation);
					RoomDatabase database10 = (RoomDatabase) ((MyRoadsBinding) target).db;
					database10.setTransactionSuccessful();
					return unit;
				} finally {
					database9.endTransaction();
				}
		}
	}

	/**
	 * Runs the query held in source against target's database and maps every row to an entity.
	 * Kind 12 builds subscriptions, 13 builds metro tracks, and any other kind (17 from call)
	 * builds roads. The list is presized to the cursor's row count, and the cursor is closed in
	 * finally. The query itself stays open until finalize.
	 */
	public final ArrayList queryRows() {
		Cursor cursor = null;
		switch (kind) {
			case 12:
				RoomSQLiteQuery query = (RoomSQLiteQuery) source;
				MeasurementConfigKeys subscriptionDao = (MeasurementConfigKeys) target;
				RoomDatabase database = (RoomDatabase) subscriptionDao.db;
				cursor = CursorQuery.query(database, query);
				try {
					// All column indexes are looked up by name once before the loop, so each row
					// only reads by index.
					int subscriptionIdIndex = com.bumptech.glide.d_2.j(cursor, "subscriptionId");
					int validateTripsIndex = com.bumptech.glide.d_2.j(cursor, "validateTrips");
					int oneAreaPriceIndex = com.bumptech.glide.d_2.j(cursor, "oneAreaPrice");
					int twoAreaPriceIndex = com.bumptech.glide.d_2.j(cursor, "twoAreaPrice");
					int threeAnd4AreaPriceIndex = com.bumptech.glide.d_2.j(cursor, "threeAnd4AreaPrice");
					int above4AreaPriceIndex = com.bumptech.glide.d_2.j(cursor, "above4AreaPrice");
					int metroSubscriptionTypeIndex = com.bumptech.glide.d_2.j(cursor, "metroSubscriptionType");
					int subscriptionTypeIndex = com.bumptech.glide.d_2.j(cursor, "subscriptionType");
					int userSubscriptionTypeIndex = com.bumptech.glide.d_2.j(cursor, "userSubscriptionType");
					ArrayList arrayList = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						int subscriptionId = cursor.getInt(subscriptionIdIndex);
						int validateTrips = cursor.getInt(validateTripsIndex);
						int oneAreaPrice = cursor.getInt(oneAreaPriceIndex);
						int twoAreaPrice = cursor.getInt(twoAreaPriceIndex);
						int threeAnd4AreaPrice = cursor.getInt(threeAnd4AreaPriceIndex);
						int above4AreaPrice = cursor.getInt(above4AreaPriceIndex);
						int metroSubscriptionTypeValue = cursor.getInt(metroSubscriptionTypeIndex);
						MetroSubscriptionType.Companion.getClass();
						// The stored integer is mapped back to a type by a linear search of ALL
						// for an equal value, and the first match wins. If no type has that value,
						// a NoSuchElementException aborts the whole read rather than skipping the
						// row. The finally still closes the cursor.
						Iterator it = MetroSubscriptionType.ALL.iterator();
						Object found = null;
						while (true) {
							if (!it.hasNext()) {
								break;
							}
							Object next = it.next();
							if (((MetroSubscriptionType) next).value == metroSubscriptionTypeValue) {
								found = next;
								break;
							}
						}
						MetroSubscriptionType metroSubscriptionType = (MetroSubscriptionType) found;
						// The three lookups are nested, so a later type column is read only after
						// the earlier one has resolved.
						if (metroSubscriptionType != null) {
							int subscriptionTypeValue = cursor.getInt(subscriptionTypeIndex);
							SubscriptionType.Companion.getClass();
							Iterator it2 = SubscriptionType.ALL.iterator();
							Object found2 = null;
							while (true) {
								if (!it2.hasNext()) {
									break;
								}
								Object next2 = it2.next();
								if (((SubscriptionType) next2).value == subscriptionTypeValue) {
									found2 = next2;
									break;
								}
							}
							SubscriptionType subscriptionType = (SubscriptionType) found2;
							if (subscriptionType != null) {
								int userSubscriptionTypeValue = cursor.getInt(userSubscriptionTypeIndex);
								UserSubscriptionType.Companion.getClass();
								Iterator it3 = UserSubscriptionType.ALL.iterator();
								Object found3 = null;
								while (true) {
									if (!it3.hasNext()) {
										break;
									}
									Object next3 = it3.next();
									if (((UserSubscriptionType) next3).value == userSubscriptionTypeValue) {
										found3 = next3;
										break;
									}
								}
								UserSubscriptionType userSubscriptionType = (UserSubscriptionType) found3;
								if (userSubscriptionType != null) {
									arrayList.add(new MetroSubscription(subscriptionId, validateTrips, oneAreaPrice, twoAreaPrice,
											threeAnd4AreaPrice, above4AreaPrice, metroSubscriptionType, subscriptionType,
											userSubscriptionType));
								} else {
									throw new NoSuchElementException("Collection contains no element matching the predicate.");
								}
							} else {
								throw new NoSuchElementException("Collection contains no element matching the predicate.");
							}
						} else {
							throw new NoSuchElementException("Collection contains no element matching the predicate.");
						}
					}
					return arrayList;
				} finally {
					cursor.close();
				}
			case 13:
				RoomSQLiteQuery query2 = (RoomSQLiteQuery) source;
				MetroDatabaseImpl stationDao = (MetroDatabaseImpl) target;
				RoomDatabase database2 = stationDao.db;
				cursor = CursorQuery.query(database2, query2);
				try {
					int indexIndex = com.bumptech.glide.d_2.j(cursor, "index");
					int stationIdIndex = com.bumptech.glide.d_2.j(cursor, "stationId");
					int stationNameIndex = com.bumptech.glide.d_2.j(cursor, "stationName");
					int lineIdIndex = com.bumptech.glide.d_2.j(cursor, "lineId");
					int lineNameIndex = com.bumptech.glide.d_2.j(cursor, "lineName");
					int latitudeIndex = com.bumptech.glide.d_2.j(cursor, "latitude");
					int longitudeIndex = com.bumptech.glide.d_2.j(cursor, "longitude");
					int isInterchangeIndex = com.bumptech.glide.d_2.j(cursor, "isInterchange");
					int isUnderWorkingIndex = com.bumptech.glide.d_2.j(cursor, "isUnderWorking");
					int stationTimeIndex = com.bumptech.glide.d_2.j(cursor, "stationTime");
					int metroTypeIndex = com.bumptech.glide.d_2.j(cursor, "metroType");
					int branchIdIndex = com.bumptech.glide.d_2.j(cursor, "branchId");
					ArrayList arrayList2 = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						int index = cursor.getInt(indexIndex);
						int stationId = cursor.getInt(stationIdIndex);
						String stationName = cursor.getString(stationNameIndex);
						int lineId = cursor.getInt(lineIdIndex);
						String lineName = cursor.getString(lineNameIndex);
						double latitude = cursor.getDouble(latitudeIndex);
						double longitude = cursor.getDouble(longitudeIndex);
						// SQLite has no boolean type, so any non-zero integer is read as true and
						// 0 as false.
						boolean isInterchange = cursor.getInt(isInterchangeIndex) != 0;
						boolean isUnderWorking = cursor.getInt(isUnderWorkingIndex) != 0;
						float stationTime = cursor.getFloat(stationTimeIndex);
						int metroTypeValue = cursor.getInt(metroTypeIndex);
						MetroType.Companion.getClass();
						MetroType metroType = MetroConverters.toMetroType(metroTypeValue);
						arrayList2.add(new MetroTrack(index, stationId, stationName, lineId, lineName, latitude, longitude,
								isInterchange, isUnderWorking, stationTime, metroType, cursor.getInt(branchIdIndex)));
					}
					return arrayList2;
				} finally {
					cursor.close();
				}
			default:
				RoomSQLiteQuery query3 = (RoomSQLiteQuery) source;
				RoomDatabase database3 = (RoomDatabase) ((RoadDao) target).db;
				cursor = CursorQuery.query(database3, query3);
				try {
					int nameIndex = com.bumptech.glide.d_2.j(cursor, "name");
					int descriptionIndex = com.bumptech.glide.d_2.j(cursor, "description");
					int metroTypeIndex2 = com.bumptech.glide.d_2.j(cursor, "metroType");
					int idIndex = com.bumptech.glide.d_2.j(cursor, "id");
					ArrayList arrayList3 = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						String name = cursor.getString(nameIndex);
						String description = cursor.getString(descriptionIndex);
						int metroTypeValue2 = cursor.getInt(metroTypeIndex2);
						MetroType.Companion.getClass();
						Road line = new Road(name, description, MetroConverters.toMetroType(metroTypeValue2));
						// The row id is not a constructor argument, so it is set on index after
						// the Road is built.
						line.index = cursor.getInt(idIndex);
						arrayList3.add(line);
					}
					return arrayList3;
				} finally {
					cursor.close();
				}
		}
	}

	/**
	 * Runs the job for kind. Insert kinds return Unit, query kinds return a list or a single
	 * entity (or null when there is no row), and crash kinds return a Task.
	 */
	@Override
	public final Object call() {
		Unit unit = Unit.INSTANCE;
		// Starts at 1 so a user agent read from WebSettings is cached. Kind 0 sets it to 0 when
		// source is non-null, so the preferences of a given source are only read and never
		// written.
		int persistUserAgent = 1;
		switch (kind) {
			case 0:
				Context context = (Context) source;
				Context context2 = (Context) target;
				SharedPreferences sharedPreferences;
				// A non-null source supplies the cached preferences. Otherwise target's
				// preferences are used. WebSettings is always asked with target when the cached
				// value is missing or empty.
				if (context != null) {
					AdLogger.log("Attempting to read user agent from Google Play Services.");
					sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
					persistUserAgent = 0;
				} else {
					AdLogger.log("Attempting to read user agent from local cache.");
					sharedPreferences = context2.getSharedPreferences("admob_user_agent", 0);
				}
				String string = sharedPreferences.getString("user_agent", "");
				if (TextUtils.isEmpty(string)) {
					AdLogger.log("Reading user agent from WebSettings");
					string = WebSettings.getDefaultUserAgent(context2);
					if (persistUserAgent != 0) {
						sharedPreferences.edit().putString("user_agent", string).apply();
						AdLogger.log("Persisting user agent.");
					}
				}
				return string;

			case 1:
				AdHandler handler = AdUtil.handler;
				Context context3 = (Context) source;
				String databasePath = context3.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
				WebSettings webSettings = (WebSettings) target;
				// Points the WebView database at a file under source's database directory and
				// enables database and DOM storage. Zoom is allowed with the built-in controls
				// hidden, and content access is turned off. Text zoom is pinned to 100 percent
				// only when the registry flag is set, and the result is always TRUE.
				webSettings.setDatabasePath(databasePath);
				webSettings.setDatabaseEnabled(true);
				webSettings.setDomStorageEnabled(true);
				webSettings.setDisplayZoomControls(false);
				webSettings.setBuiltInZoomControls(true);
				webSettings.setSupportZoom(true);
				if (((Boolean) FlagRegistry.INSTANCE.flags.get(d8_2.C0)).booleanValue()) {
					webSettings.setTextZoom(100);
				}
				webSettings.setAllowContentAccess(false);
				return Boolean.TRUE;

			case 2:
				return ((ClickSignalsInterface) source).getClickSignals((String) target);

			case 3:
				ServiceHolder serviceHolder = (ServiceHolder) target;
				// ensureReady is called before the service is used. Case 4 also checks that the
				// database is ready before loading data for the app id in source.
				serviceHolder.service.ensureReady();
				AppMetadata appMetadata = (AppMetadata) source;
				return new SessionData(serviceHolder.service.getBundleForApp(appMetadata.appId));

			case 4:
				ServiceHolder serviceHolder2 = (ServiceHolder) target;
				serviceHolder2.service.ensureReady();
				MeasurementService measurementService = serviceHolder2.service;
				DatabaseHelper databaseHelper = measurementService.database;
				MeasurementService.checkReady(databaseHelper);
				return databaseHelper.loadForApp((String) source);

			case 5:
				MeasurementService measurementService2 = (MeasurementService) target;
				AppMetadata appMetadata2 = (AppMetadata) source;
				String appId = appMetadata2.appId;
				// The app id must be non-empty. The instance id is returned only when both the
				// app's stored consent and the consent string carried in the metadata allow
				// analytics storage. Otherwise a warning is logged and null is returned.
				Preconditions.checkNotEmpty(appId);
				ConsentSettings consentSettings = measurementService2.getConsentSettings(appId);
				ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
				if (consentSettings.isAllowed(consentType)
						&& ConsentSettings.parse(appMetadata2.consentSettings, 100).isAllowed(consentType)) {
					return measurementService2.getAppInfo(appMetadata2).getAppInstanceId();
				}
				measurementService2.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
				return null;

			case 6:
				return handleCrashReports();

			case 7:
				// Passes the source string and FALSE to handleSession, and always returns null.
				CrashController.handleSession((CrashController) target, (String) source, Boolean.FALSE);
				return null;

			case 8:
				return handleCrashReports();

			case 9:
				runTransaction();
				return unit;

			case 10:
				runTransaction();
				return unit;

			case 11:
				runTransaction();
				return unit;

			case 12:
				return queryRows();

			case 13:
				return queryRows();

			case 14:
				RoomSQLiteQuery query = (RoomSQLiteQuery) source;
				RoomDatabase database = (RoomDatabase) ((StorageHandler) target).db;
				Cursor cursor = CursorQuery.query(database, query);
				try {
					// An empty result gives null. Otherwise the first two columns of the first row
					// become the first and last station ids, and any further rows are ignored.
					// This kind releases its query in the finally here, since finalize does not
					// cover kind 14.
					if (!cursor.moveToFirst()) {
						return null;
					}
					int first = cursor.getInt(0);
					int second = cursor.getInt(1);
					return new FirstAndLastStationIds(first, second);
				} finally {
					cursor.close();
					query.release();
				}

			case 15:
				runTransaction();
				return unit;

			case 16:
				RoomSQLiteQuery query2 = (RoomSQLiteQuery) source;
				RoomDatabase database2 = (RoomDatabase) ((MyRoadsBinding) target).db;
				Cursor cursor2 = CursorQuery.query(database2, query2);
				try {
					int idIndex = com.bumptech.glide.d_2.j(cursor2, "id");
					int startLocationIndex = com.bumptech.glide.d_2.j(cursor2, "startLocation");
					int endLocationIndex = com.bumptech.glide.d_2.j(cursor2, "endLocation");
					int currentLocationIndex = com.bumptech.glide.d_2.j(cursor2, "currentLocation");
					int startLocationNameIndex = com.bumptech.glide.d_2.j(cursor2, "startLocationName");
					int endLocationNameIndex = com.bumptech.glide.d_2.j(cursor2, "endLocationName");
					// Column indexes are resolved before the empty check. Only the first row is
					// read, and an empty result gives null. The three location columns are stored
					// as strings and each is converted by MetroConverters.toLocation.
					if (!cursor2.moveToFirst()) {
						return null;
					}
					int id = cursor2.getInt(idIndex);
					String startValue = cursor2.getString(startLocationIndex);
					PointLocation startLocation = MetroConverters.toLocation(startValue);
					String endValue = cursor2.getString(endLocationIndex);
					PointLocation endLocation = MetroConverters.toLocation(endValue);
					String currentValue = cursor2.getString(currentLocationIndex);
					return new PathTrack(id, startLocation, endLocation, MetroConverters.toLocation(currentValue),
							cursor2.getString(startLocationNameIndex), cursor2.getString(endLocationNameIndex));
				} finally {
					cursor2.close();
				}

			case 17:
				return queryRows();

			default:
				runTransaction();
				return unit;
		}
	}

	/**
	 * With kind 6, the Boolean in source decides whether cached crash reports are deleted or sent.
	 * Any other kind (8 from call) forwards source to ReportSender.send with target.
	 */
	public final Task handleCrashReports() {
		Object source = this.source;
		Object target = this.target;
		switch (kind) {
			case 6:
				Boolean bool = (Boolean) source;
				// On false, deletes the files in the controller's root directory that match
				// REPORT_FILE_FILTER, then every file in the reports, priority and native report
				// directories. The reportActionTask is completed with null so anything waiting on
				// it resumes.
				if (!bool.booleanValue()) {
					if (Log.isLoggable("FirebaseCrashlytics", 2)) {
						Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
					}
					v2_2 listener = (v2_2) target;
					CrashController controller = (CrashController) listener.E;
					ReportFileFilter filter = CrashController.REPORT_FILE_FILTER;
					File rootDir = (File) controller.filesHolder.rootDir;
					List files = FileStore.toList(rootDir.listFiles(filter));
					int size = files.size();
					for (int index = 0; index < size; index++) {
						File file = (File) files.get(index);
						file.delete();
					}
					ReportStore reportStore = (ReportStore) ((CrashController) listener.E).reportManager.store;
					FileStore fileStore = reportStore.fileStore;
					ReportStore.deleteFiles(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
					ReportStore.deleteFiles(FileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));
					ReportStore.deleteFiles(FileStore.toList(((File) fileStore.nativeReportsDir).listFiles()));
					((CrashController) listener.E).reportActionTask.trySetResult(null);
					return dw.s(null);
				}

				if (Log.isLoggable("FirebaseCrashlytics", 3)) {
					Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
				}
				boolean booleanValue = bool.booleanValue();
				v2_2 listener2 = (v2_2) target;
				DataCollectionGate gate = ((CrashController) listener2.E).dataCollectionGate;
				// On true, completes the data collection gate's token source first, then chains
				// the next step on the worker's executor.
				if (booleanValue) {
					((TaskCompletionSource) gate.tokenSource).trySetResult(null);
					Executor executor = (Executor) ((CrashController) listener2.E).worker.executor;
					return ((ChainableResult) listener2.D).thenApply(executor, new v2_2(this, 16, executor));
				}
				gate.getClass();
				throw new IllegalStateException("An invalid data collection token was used.");
			default:
				return ReportSender.send((ReportSender) target, source);
		}
	}

	/** Releases the query held by the kinds that read from a cursor. */
	@Override
	public final void finalize() throws Throwable {
		// The query kinds close their cursor but not their query, so the query is released here
		// when this object is finalized, which depends on garbage collection timing. All other
		// kinds defer to Object.finalize.
		switch (kind) {
			case 12:
				((RoomSQLiteQuery) source).release();
				return;
			case 13:
				((RoomSQLiteQuery) source).release();
				return;
			case 16:
				((RoomSQLiteQuery) source).release();
				return;
			case 17:
				((RoomSQLiteQuery) source).release();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
