/*
 * Supplies a flag value on demand; CachedFlag calls get both to refresh and to resolve.
 */
package app.analytics;

public interface ValueSupplier {
    Object get();
}
