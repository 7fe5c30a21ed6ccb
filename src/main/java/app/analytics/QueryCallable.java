/*
 * Runs one event-database query for a given app id, origin and name on behalf of a service holder.
 * Each call first makes the service ready, then checks that its database is initialized, then
 * queries. The mode picks the query: 0 and 2 call queryEvents, while 1 and every other value call
 * queryEventTypes.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int mode;
    public final String appId;
    public final String origin;
    public final String name;
    public final ServiceHolder owner;

    public QueryCallable(ServiceHolder owner, String appId, String origin, String name, int mode) {
        this.mode = mode;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        String appId = this.appId;
        String name = this.name;
        String origin = this.origin;
        ServiceHolder holder = this.owner;
        switch (mode) {
            case 0: {
                // ensureReady comes before the database field is read, so the field is read only
                // after the service has been readied.
                holder.service.ensureReady();
                EventDatabase database = holder.service.database;
                MeasurementService.requireInitialized(database);
                return database.queryEvents(appId, origin, name);
            }
            case 1: {
                holder.service.ensureReady();
                EventDatabase database1 = holder.service.database;
                MeasurementService.requireInitialized(database1);
                return database1.queryEventTypes(appId, origin, name);
            }
            case 2: {
                holder.service.ensureReady();
                EventDatabase database2 = holder.service.database;
                MeasurementService.requireInitialized(database2);
                return database2.queryEvents(appId, origin, name);
            }
            // Any mode outside 0 to 2, for example 3 or -1, takes this branch and calls
            // queryEventTypes.
            default: {
                holder.service.ensureReady();
                EventDatabase database3 = holder.service.database;
                MeasurementService.requireInitialized(database3);
                return database3.queryEventTypes(appId, origin, name);
            }
        }
    }
}
