// Stand-in for Firebase's Provider (com.google.firebase.inject.Provider) as handed to an auth or
// App Check listener: get returns the component, which no build has here (null).
package results;

public interface TokenResult {
    Object get();
}
