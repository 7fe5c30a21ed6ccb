// Stand-in for androidx.core's ContextCompat.Api33Impl under a renamed name: the same call as API 26's.
package app.compat;

public final class ReceiverApi33 extends ReceiverApi26 {
}
