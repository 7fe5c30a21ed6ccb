/*
 * A Runnable whose run has an empty body, so running or posting it changes no state; kind is set
 * once by the constructor.
 */
package runnables;

/**
 * MetroPathActivity's "back online" step (kind 1, posted by app.di.MultiActionCallback kind 1 on
 * the UI thread). It captures nothing: the route screen's network callback in
 * MetroPathActivity.kt is the empty lambda, so the step has no work after the log line.
 */
public final class IndexedTask implements Runnable {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
