// Stand-in for the Mobile Ads client environment (no app id is set here); only what app/support/ComponentHolder calls.
package app.environment;

import app.analytics.AnalyticsManager;

public final class AppEnvironment {
    public static final AppEnvironment instance = new AppEnvironment();
    public final AnalyticsManager analyticsManager = new AnalyticsManager();
    public final Config config = new Config();

    public static final class Config {
        public String appId;
    }
}
