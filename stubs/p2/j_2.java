// Stand-in for Google Mobile Ads' BaseAdView under its renamed name: a = destroy, b = loadAd,
// c = pause, d = resume. It never shows an ad: every load reports "no fill" to its listener.
package p2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public class j_2 extends FrameLayout {
    private AdListener adListener;

    public j_2(Context context) {
        super(context);
    }

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }

    public void b(AdRequest request) {
        NoFill.post(error -> {
            AdListener listener = this.adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    public void c() {
    }

    public void d() {
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    public void destroy() {
        a();
    }

    public void pause() {
        c();
    }

    public void resume() {
        d();
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the id, where Mobile Ads stores it and throws IllegalStateException if it is set a
     * second time.
     */
    public void setAdUnitId(String adUnitId) {
    }
}
