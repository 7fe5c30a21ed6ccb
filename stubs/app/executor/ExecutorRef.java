// Stand-in for an executor handle; only what app/support/ComponentHolder calls.
package app.executor;

public class ExecutorRef {
}
