/*
 * Declares the measurement operations a caller can use: logging events, reading and deleting user
 * and conditional properties, setting consent, event parameters and the user id, and reading app
 * and instance identifiers and the clock.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementApi {
    void deleteUserProperty(String name);

    long getCurrentTimeMillis();

    List getConditionalPropertiesList(String origin, String name);

    Map getUserPropertiesMap(String origin, String name, boolean flag);

    String getGmpAppId();

    String getAppInstanceId();

    String getCurrentScreenName();

    int getMaxUserProperties(String appId);

    void logEventWithParams(String origin, String name, Bundle params);

    String getAppName();

    void setEventParameters(String origin, String name, Bundle params);

    void setConsent(Bundle params);

    void setUserId(String userId);
}
