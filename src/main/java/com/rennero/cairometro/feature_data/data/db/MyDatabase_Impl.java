/*
 * Concrete database that builds each of its ten DAOs on first use and wires each one to this
 * database object. Each DAO is cached in a volatile field and guarded by double-checked locking,
 * so all callers of one database share one instance of each DAO. The base-class hooks get a list
 * of names, an opener built from the caller's config, an empty list and set, and a converter map
 * with empty entries.
 */
package com.rennero.cairometro.feature_data.data.db;

import kotlin.jvm.internal.Intrinsics;

import J0.G_2;
import J0.i_2;
import J0.s_2;

import N0.c_2;
import N0.e_2;

import Z5.g_2;

import android.content.Context;

import schema.ConnectionManager;

import dao.LineInterchangeAdapter;
import dao.LineInterchangeDao;
import dao.LineStationDao;
import dao.LineStationStatement;
import dao.MeasurementConfigKeys;
import u6.MetroDao;
import u6.MetroDatabaseImpl;
import dao.MetroSubscriptionAdapter;
import u6.MyRoadsBinding;
import dao.PathStepAdapter;
import dao.PathTrackStatement;
import dao.RoadAdapter;
import dao.RoadDao;
import dao.StationDao;
import dao.StationPriceDao;
import dao.StorageHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.b_2;

public final class MyDatabase_Impl extends MyDatabase {
  /**
   * One cache field per getter. The fields are volatile so that a thread reading a non-null value
   * without taking the lock sees the object fully wired, as it was stored under the lock.
   */
  public volatile MetroDatabaseImpl _lineDao;

  public volatile StationDao _stationDao;

  public volatile LineStationDao _lineStationDao;

  public volatile LineInterchangeDao _lineInterchangeDao;

  /**
   * Has the same type as _lineDao, but holds a separate instance built with argument 1 instead of
   * 0, so the two are cached independently.
   */
  public volatile MetroDatabaseImpl _metroTrackDao;

  public volatile MyRoadsBinding _pathTrackDao;

  public volatile RoadDao _roadDao;

  public volatile StorageHandler _pathStepDao;

  public volatile StationPriceDao _stationPriceDao;

  public volatile MeasurementConfigKeys _metroSubscriptionDao;

  /**
   * Builds an s_2 from this database, two empty HashMaps and ten names that match the ten DAO
   * getters below.
   */
  @Override
  public final s_2 d() {
    final HashMap _snapshotRelations = new HashMap<>(0);
    final HashMap _relationsPair = new HashMap<>(0);
    return new s_2(this, _snapshotRelations, _relationsPair, "Line", "Station", "LineStation", "LineInterchange", "StationPrice", "MetroTrack", "PathTrack", "Road", "PathStep", "MetroSubscription");
  }

  /**
   * Builds a G_2 from the config, a ConnectionManager bound to this database and two fixed hash
   * strings. It then passes a c_2 made from the config's context, config.b and that callback to
   * config.c.b, and returns the result.
   */
  @Override
  public final e_2 e(final i_2 config) {
    final G_2 _openCallback = new G_2(config, new ConnectionManager(this, 3, 1), "3653380efc93fb624e65636a1f670069", "7d5c4808ea995a86669c564320d47194");
    final Context context = config.a;
    // Throws at once if the config has no context, before the c_2 is built.
    Intrinsics.checkNotNullParameter(context, "context");
    return config.c.b(new c_2(context, config.b, _openCallback, false));
  }

  /**
   * Ignores the map it is given and returns a new empty list on each call.
   */
  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  /**
   * The keys are the return types declared by the ten getters, so MetroDao appears here rather
   * than a second MetroDatabaseImpl. Each key maps to an empty immutable list.
   */
  @Override
  public final Map i() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(MetroDatabaseImpl.class, Collections.emptyList());
    _typeConvertersMap.put(MeasurementConfigKeys.class, Collections.emptyList());
    _typeConvertersMap.put(StationDao.class, Collections.emptyList());
    _typeConvertersMap.put(LineStationDao.class, Collections.emptyList());
    _typeConvertersMap.put(LineInterchangeDao.class, Collections.emptyList());
    _typeConvertersMap.put(MetroDao.class, Collections.emptyList());
    _typeConvertersMap.put(StorageHandler.class, Collections.emptyList());
    _typeConvertersMap.put(StationPriceDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoadDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyRoadsBinding.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * The unlocked read handles the common case. The re-check under the lock stops two threads that
   * both saw null from building two instances. Every getter locks on this same object, so the
   * first construction of one DAO waits for any other DAO that is being built.
   */
  @Override
  public final MetroDatabaseImpl getLineDao() {
    if (_lineDao != null) {
      return _lineDao;
    } else {
      synchronized(this) {
        if(_lineDao == null) {
          _lineDao = new MetroDatabaseImpl(this, 0);
        }
        return _lineDao;
      }
    }
  }

  /**
   * The DAO gets its database, insert adapter, delete-all statement and single-delete statement
   * before it is stored in the volatile field. Storing it first would let a reader outside the
   * lock receive a DAO whose members are still null.
   */
  @Override
  public final LineStationDao getLineStationDao() {
    if (_lineStationDao != null) {
      return _lineStationDao;
    } else {
      synchronized(this) {
        if(_lineStationDao == null) {
          LineStationDao lineStationDao = new LineStationDao();
          lineStationDao.db = this;
          lineStationDao.insertAdapter = new b_2(lineStationDao, this, 9);
          lineStationDao.deleteAllStatement = new LineStationStatement(this, 0);
          lineStationDao.deleteStatement = new LineStationStatement(this, 1);
          _lineStationDao = lineStationDao;
        }
        return _lineStationDao;
      }
    }
  }

  @Override
  public final StationDao getStationDao() {
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDao(this);
        }
        return _stationDao;
      }
    }
  }

  /**
   * Wired the same way as getLineStationDao, with PathTrackStatement 0 as the delete-all statement
   * and PathTrackStatement 1 as the single-delete statement.
   */
  @Override
  public final MyRoadsBinding getPathTrackDao() {
    if (_pathTrackDao != null) {
      return _pathTrackDao;
    } else {
      synchronized(this) {
        if(_pathTrackDao == null) {
          MyRoadsBinding pathTrackDao = new MyRoadsBinding(0);
          pathTrackDao.db = this;
          pathTrackDao.insertAdapter = new b_2(pathTrackDao, this, 12);
          pathTrackDao.deleteAllStatement = new PathTrackStatement(this, 0);
          pathTrackDao.deleteStatement = new PathTrackStatement(this, 1);
          _pathTrackDao = pathTrackDao;
        }
        return _pathTrackDao;
      }
    }
  }

  /**
   * Builds a MetroDatabaseImpl with argument 1, separate from the argument-0 instance that
   * getLineDao caches.
   */
  @Override
  public final MetroDao getMetroTrackDao() {
    if (_metroTrackDao != null) {
      return _metroTrackDao;
    } else {
      synchronized(this) {
        if(_metroTrackDao == null) {
          _metroTrackDao = new MetroDatabaseImpl(this, 1);
        }
        return _metroTrackDao;
      }
    }
  }

  /**
   * Besides the insert adapter, RoadDao gets a converters object and two RoadAdapters: 0 for
   * delete and 1 for update. All are set before the DAO is published.
   */
  @Override
  public final RoadDao getRoadDao() {
    if (_roadDao != null) {
      return _roadDao;
    } else {
      synchronized(this) {
        if(_roadDao == null) {
          RoadDao roadDao = new RoadDao();
          roadDao.converters = new g_2(4, null);
          roadDao.db = this;
          roadDao.insertAdapter = new b_2(roadDao, this, 13);
          roadDao.deleteAdapter = new RoadAdapter(roadDao, this, 0);
          roadDao.updateAdapter = new RoadAdapter(roadDao, this, 1);
          _roadDao = roadDao;
        }
        return _roadDao;
      }
    }
  }

  /**
   * Wired like RoadDao, with PathStepAdapter 0 for delete and 1 for update.
   */
  @Override
  public final StorageHandler getPathStepDao() {
    if (_pathStepDao != null) {
      return _pathStepDao;
    } else {
      synchronized(this) {
        if(_pathStepDao == null) {
          StorageHandler pathStepDao = new StorageHandler();
          pathStepDao.converters = new g_2(4, null);
          pathStepDao.db = this;
          pathStepDao.insertAdapter = new b_2(pathStepDao, this, 14);
          pathStepDao.deleteAdapter = new PathStepAdapter(pathStepDao, this, 0);
          pathStepDao.updateAdapter = new PathStepAdapter(pathStepDao, this, 1);
          _pathStepDao = pathStepDao;
        }
        return _pathStepDao;
      }
    }
  }

  /**
   * StationPriceDao, like StationDao, takes the database through its constructor, so no field
   * wiring follows.
   */
  @Override
  public final StationPriceDao getStationPriceDao() {
    if (_stationPriceDao != null) {
      return _stationPriceDao;
    } else {
      synchronized(this) {
        if(_stationPriceDao == null) {
          _stationPriceDao = new StationPriceDao(this);
        }
        return _stationPriceDao;
      }
    }
  }

  @Override
  public final MeasurementConfigKeys getMetroSubscriptionDao() {
    if (_metroSubscriptionDao != null) {
      return _metroSubscriptionDao;
    } else {
      synchronized(this) {
        if(_metroSubscriptionDao == null) {
          MeasurementConfigKeys metroSubscriptionDao = new MeasurementConfigKeys();
          metroSubscriptionDao.converters = new g_2(4, null);
          metroSubscriptionDao.db = this;
          metroSubscriptionDao.insertAdapter = new b_2(metroSubscriptionDao, this, 16);
          metroSubscriptionDao.deleteAdapter = new MetroSubscriptionAdapter(metroSubscriptionDao, this, 0);
          metroSubscriptionDao.updateAdapter = new MetroSubscriptionAdapter(metroSubscriptionDao, this, 1);
          _metroSubscriptionDao = metroSubscriptionDao;
        }
        return _metroSubscriptionDao;
      }
    }
  }

  @Override
  public final LineInterchangeDao getLineInterchangeDao() {
    if (_lineInterchangeDao != null) {
      return _lineInterchangeDao;
    } else {
      synchronized(this) {
        if(_lineInterchangeDao == null) {
          LineInterchangeDao lineInterchangeDao = new LineInterchangeDao();
          lineInterchangeDao.converters = new g_2(4, null);
          lineInterchangeDao.db = this;
          lineInterchangeDao.insertAdapter = new b_2(lineInterchangeDao, this, 10);
          lineInterchangeDao.deleteAdapter = new LineInterchangeAdapter(lineInterchangeDao, this, 0);
          lineInterchangeDao.updateAdapter = new LineInterchangeAdapter(lineInterchangeDao, this, 1);
          _lineInterchangeDao = lineInterchangeDao;
        }
        return _lineInterchangeDao;
      }
    }
  }
}
