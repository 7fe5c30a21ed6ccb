// Stand-in for a Mobile Ads feature handle; only what app/support/ComponentHolder calls.
package app.feature;

public class FeatureHandle {
}
