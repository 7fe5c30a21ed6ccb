/*
 * Declares the database as an abstract subclass of E_2 with one accessor per DAO. Callers reach
 * every DAO through these getters, and MyDatabase_Impl builds each instance on first use.
 */
package com.rennero.cairometro.feature_data.data.db;

import J0.E_2;

import dao.LineInterchangeDao;
import dao.LineStationDao;
import dao.MeasurementConfigKeys;
import u6.MetroDao;
import u6.MetroDatabaseImpl;
import u6.MyRoadsBinding;
import dao.RoadDao;
import dao.StationDao;
import dao.StationPriceDao;
import dao.StorageHandler;

public abstract class MyDatabase extends E_2 {

    public abstract MetroDatabaseImpl getLineDao();

    public abstract StationDao getStationDao();

    public abstract LineStationDao getLineStationDao();

    public abstract LineInterchangeDao getLineInterchangeDao();

    /**
     * The return type is MetroDao, but the implementation returns a MetroDatabaseImpl constructed
     * with argument 1.
     */
    public abstract MetroDao getMetroTrackDao();

    public abstract MyRoadsBinding getPathTrackDao();

    public abstract RoadDao getRoadDao();

    public abstract StorageHandler getPathStepDao();

    public abstract StationPriceDao getStationPriceDao();

    public abstract MeasurementConfigKeys getMetroSubscriptionDao();
}
