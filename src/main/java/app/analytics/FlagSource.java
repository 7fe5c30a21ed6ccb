/*
 * Supplies a flag's raw string value for one app id.
 */
package app.analytics;

public interface FlagSource {
    String getStringValue(String appId, String flagName);
}
