// Stand-in for Play services' app set id storage failure under a renamed name.
package app.measurement.tasks;

public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
