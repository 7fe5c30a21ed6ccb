package androidx.lifecycle;

/** lifecycle's ViewModelStore under its R8 name. */
public class h0_2 extends ViewModelStore {
}
