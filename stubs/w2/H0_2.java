// Stand-in for Google Mobile Ads' background initialization task under its renamed name: it runs
// the manager's initialization.
package w2;

import android.content.Context;

public class H0_2 implements Runnable {
    private final J0_2 manager;
    private final Context context;

    public H0_2(J0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.g(context);
    }
}
