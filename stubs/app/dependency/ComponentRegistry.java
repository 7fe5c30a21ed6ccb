// Stand-in for Firebase components' ComponentRuntime; only what app/support/ComponentHolder calls.
package app.dependency;

public interface ComponentRegistry extends DependencyContainer {
}
