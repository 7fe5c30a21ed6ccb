// Stand-in for RxJava's FlowableOnSubscribe as Firebase In-App Messaging uses it: subscribe starts
// sending analytics events to the subscriber.
package callbacks;

import events.AnalyticsEventSubscriber;

public interface Bridge {
    void subscribe(AnalyticsEventSubscriber subscriber);
}
