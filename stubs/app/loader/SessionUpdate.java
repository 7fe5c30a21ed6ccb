// Stand-in for a renamed piece of Play Core's asset-pack runtime: stores a session's update
// bundle; true when it changed the session.
package app.loader;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class SessionUpdate implements Callable<Boolean> {
    public final ExtractionSession session;
    public final Bundle bundle;
    public final int kind;

    public SessionUpdate(ExtractionSession session, Bundle bundle, int kind) {
        this.session = session;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        int id = bundle.getInt("session_id");
        Bundle previous = session.sessions.put(id, bundle);
        return previous == null || !previous.toString().equals(bundle.toString());
    }
}
