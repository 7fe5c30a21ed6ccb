// Stand-in for Firebase's Deferred.DeferredHandler: told once the auth or App Check component is there.
package results;

public interface ResultListener {
    void onResult(TokenResult tokenResult);
}
