package app.bindings;

import android.view.View;

import binder.ViewDataBinding;

import com.rennero.cairometro.ads.TemplateView;

/**
 * Common parent that exposes the single TemplateView of an ad item.
 */
public abstract class AdItemBaseBinding extends ViewDataBinding {

    public final com.rennero.cairometro.ads.TemplateView adView;

    /** The ad's frame, hidden while no ad is shown (the same view as adView). */
    public final View cardView;

    public AdItemBaseBinding(View view, TemplateView templateView) {
        // No component object is passed, and the third argument is fixed at 0.
        super(null, view, 0);
        this.adView = templateView;
        this.cardView = templateView;
    }
}
