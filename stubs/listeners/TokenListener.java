// Stand-in for Firestore's credential-change Listener: told when the user or token changes.
package listeners;

public interface TokenListener {
    void onTokenChanged();
}
