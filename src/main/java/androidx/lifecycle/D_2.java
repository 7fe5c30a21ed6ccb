/*
 * Wraps a LiveData of any value with two identical setters: both publish through setValue, which
 * LiveData requires on the main thread and which notifies observers at once.
 */
package androidx.lifecycle;

/**
 * lifecycle-livedata's MutableLiveData under its renamed name; set and send are its setValue under
 * the names MainActivity calls.
 */
public class D_2 extends MutableLiveData<Object> {
    public void set(Object value) {
        setValue(value);
    }

    public void send(Object value) {
        setValue(value);
    }
}
