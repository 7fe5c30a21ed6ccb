/*
 * A four-callback contract for receiving a subscription, each value, an error and completion.
 */
package E8;

/** Reactive Streams' Subscriber under R8's names: h is onSubscribe, d onNext, a onComplete. */
public interface b_2 {
    void h(q7.f_2 subscription);

    void d(Object value);

    void onError(Throwable error);

    void a();
}
