// Stand-in for javax.inject.Provider as R8 renamed it for the asset-pack and transport pieces:
// get builds or returns the bound object.
package inject;

public interface LazyProvider {
    Object get();
}
