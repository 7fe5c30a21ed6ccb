/*
 * Declares a remote measurement service: it extends IInterface and every method declares
 * RemoteException, so callers must handle a failed remote call. Most operations identify the app
 * through an AppMetadata argument and cover event logging, user attributes and properties,
 * conditional properties, consent, default parameters, sessions and data reset.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAppMeasurementService extends IInterface {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;
    /**
     * Takes no AppMetadata; the call is described by a timestamp and three strings.
     */
    void logTimedEvent(long timestamp, String name, String origin, String params) throws RemoteException;
    SessionData getAppState(AppMetadata metadata) throws RemoteException;
    void setConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata) throws RemoteException;
    /**
     * The query methods return raw Lists, so element types are not checked by the compiler.
     */
    List getUserPropertiesByOrigin(String appId, String origin, String name, boolean flag) throws RemoteException;
    List getConditionalProperties(String origin, String appId, String name) throws RemoteException;
    List getConditionalPropertiesByApp(String appId, String origin, AppMetadata metadata) throws RemoteException;
    void resetData(AppMetadata metadata) throws RemoteException;
    void registerApp(AppMetadata metadata) throws RemoteException;
    void endSession(AppMetadata metadata) throws RemoteException;
    void clearAppData(AppMetadata metadata) throws RemoteException;
    void setDefaultEventParameters(Bundle params, AppMetadata metadata) throws RemoteException;
    void logEvent(EventParcel event, AppMetadata metadata) throws RemoteException;
    void uploadData(AppMetadata metadata) throws RemoteException;
    /**
     * Identifies the app by a plain id string instead of AppMetadata and returns the event as
     * bytes.
     */
    byte[] serializeEvent(EventParcel event, String appId) throws RemoteException;
    void flushEvents(AppMetadata metadata) throws RemoteException;
    void setUserAttribute(UploadEvent attribute, AppMetadata metadata) throws RemoteException;
    List queryEventsByBundle(Bundle params, AppMetadata metadata) throws RemoteException;
    void setConsentParameters(Bundle params, AppMetadata metadata) throws RemoteException;
    List getUserProperties(String appId, String origin, boolean flag, AppMetadata metadata) throws RemoteException;
    void initializeApp(AppMetadata metadata) throws RemoteException;
    void setCurrentScreen(long instanceId, String name, String className, String packageName) throws RemoteException;
}
