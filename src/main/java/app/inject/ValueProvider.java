package app.inject;

/** dagger.internal.Provider under a renamed name. */
public interface ValueProvider extends dagger.internal.Provider {
}
