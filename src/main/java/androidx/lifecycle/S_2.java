package androidx.lifecycle;

/** lifecycle's ViewModelProvider.Factory under its R8 name. */
public interface S_2 extends ViewModelProvider.Factory {
}
