// Stand-in for RxJava's FlowableEmitter of analytics event names (Firebase In-App Messaging).
package events;

public interface AnalyticsEventSubscriber {
    void onNext(Object event);
}
