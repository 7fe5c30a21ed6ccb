// Stand-in for the Mobile Ads client session info; only what app/support/ComponentHolder calls.
package app.analytics;

public class AnalyticsSession {
}
