// Stand-in for Firebase components' DependencyException (with a status code); only what app/support/ComponentHolder calls.
package app.config;

public class MeasurementConfigKeys extends RuntimeException {
    public final int code;

    public MeasurementConfigKeys(String message, int code) {
        super(message);
        this.code = code;
    }
}
