// Stand-in for Firebase Analytics' flag source of the measurement service under a renamed
// name: no flag values are served here.
package app.analytics;

public final class ServiceConnectionHandler implements FlagSource {
    @Override
    public String getStringValue(String appId, String flagName) {
        return null;
    }
}
