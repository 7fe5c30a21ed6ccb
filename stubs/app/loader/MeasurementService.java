// Stand-in for the asset-pack service connection; only what app/support/ComponentHolder calls.
package app.loader;

public class MeasurementService {
}
