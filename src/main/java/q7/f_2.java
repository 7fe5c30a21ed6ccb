/*
 * Queue operations (offer, poll, isEmpty, clear) plus cancel, f(long) and i(int) in one contract.
 */
package q7;

/** RxJava's QueueSubscription under R8's names: f is request, i is requestFusion. */
public interface f_2 {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();

    void cancel();

    void f(long n);

    int i(int mode);
}
