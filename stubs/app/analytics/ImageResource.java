// Stand-in for Firebase Analytics' component host under a renamed name: what a delayed task
// reaches through its host.
package app.analytics;

import android.content.Context;

public interface ImageResource {
    void verifyActive();

    Scheduler getScheduler();

    Context getContext();

    Object getClock();

    AppLogger getLogger();
}
