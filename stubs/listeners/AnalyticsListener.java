// Stand-in for Firebase In-App Messaging's analytics listener: hands each event name to its subscriber.
package listeners;

import events.AnalyticsEventSubscriber;

public final class AnalyticsListener {
    public final AnalyticsEventSubscriber subscriber;

    public AnalyticsListener(AnalyticsEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onEvent(String name) {
        subscriber.onNext(name);
    }
}
