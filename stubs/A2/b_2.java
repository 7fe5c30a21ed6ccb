// Stand-in for Google Mobile Ads' executors under their renamed names: a and b run tasks on a
// background thread.
package A2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = a;

    private b_2() {
    }
}
