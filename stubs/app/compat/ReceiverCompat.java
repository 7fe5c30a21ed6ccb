// Stand-in for androidx.core's ContextCompat lock under a renamed name.
package app.compat;

public final class ReceiverCompat {
    public static final Object LOCK = new Object();
}
