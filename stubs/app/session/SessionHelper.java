// Stand-in for Firebase Analytics' session helper under a renamed name: the stored settings,
// logger and clock it reads.
package app.session;

import app.analytics.AppContext;
import app.analytics.AppPart;

public final class SessionHelper extends AppPart {
    public SessionHelper(AppContext owner) {
        super(owner);
    }
}
