// Stand-in for Firestore's CredentialsProvider: hands out the auth token for each request.
package sync;

import listeners.TokenListener;
import tasks.Task;

public abstract class TokenProvider {
    public abstract Task getToken();

    public abstract void reset();

    public abstract void addListener(TokenListener listener);
}
