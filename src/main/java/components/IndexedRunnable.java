package components;

import com.google.android.gms.ads.AdView;
import com.rennero.cairometro.MainActivity;

/** MainActivity's "back online" step (kind 29), run on the UI thread: the banner loads again. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public IndexedRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadAd((AdView) activity.binding.adView);
    }
}
