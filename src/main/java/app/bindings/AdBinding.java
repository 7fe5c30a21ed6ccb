/*
 * Serves as a base binding whose only field is the native ad template view, so subclasses and
 * callers reach the ad the same way.
 */
package app.bindings;

import com.rennero.cairometro.ads.TemplateView;

/** A binding holding a native ad view (the old home's HomeBinding; HomeFragmentCallbacks fills adView). */
public class AdBinding {
    public final TemplateView adView;

    public AdBinding(TemplateView adView) {
        this.adView = adView;
    }
}
