// Stand-in for javax.inject.Provider as the Mobile Ads Dagger graph names it; only what app/support/ComponentHolder calls.
package app.di;

public interface ComponentProvider {
    Object get();
}
