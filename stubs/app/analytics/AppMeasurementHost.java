// Stand-in for Firebase Analytics' measurement host (zzhj as the database sees it) under a renamed name.
package app.analytics;

public class AppMeasurementHost {
}
