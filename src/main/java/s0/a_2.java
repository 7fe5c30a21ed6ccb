package s0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle's CreationExtras.Empty under its R8 name: b is the instance. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
