// Stand-in for the Mobile Ads executors; only what app/support/ComponentHolder calls.
package app.concurrent;

import app.executor.ExecutorRef;

public final class Executors {
    public static final ExecutorRef defaultExecutor = new ExecutorRef();
}
