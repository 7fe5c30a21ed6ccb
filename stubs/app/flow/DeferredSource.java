// Stand-in for Firebase components' Deferred; only what app/support/ComponentHolder calls.
package app.flow;

public interface DeferredSource {
}
