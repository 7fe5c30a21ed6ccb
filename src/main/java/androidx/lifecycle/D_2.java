package androidx.lifecycle;

/**
 * lifecycle-livedata's MutableLiveData under its renamed name.
 */
public class D_2 extends MutableLiveData<Object> {
}
