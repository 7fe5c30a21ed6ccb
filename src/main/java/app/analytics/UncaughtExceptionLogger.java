/*
 * Logs each uncaught throwable at error level under the tag fixed at construction; the handler is
 * synchronized, so concurrent reports log one at a time.
 */
package app.analytics;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final MeasurementService owner;
    public final String tag;

    public UncaughtExceptionLogger(MeasurementService owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        owner.logger().error.logValue(e, tag);
    }
}
