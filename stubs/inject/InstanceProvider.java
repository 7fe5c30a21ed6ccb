// Stand-in for javax.inject.Provider as R8 renamed it for the in-app messaging pieces.
package inject;

public interface InstanceProvider {
    Object get();
}
