// Stand-in for Firebase components' Provider; only what app/support/ComponentHolder calls.
package app.flow;

public interface ProviderSource {
}
