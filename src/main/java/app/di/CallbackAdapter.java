/*
 * One holder object serves as a dependency factory, a native ad load listener and a permission
 * result callback, and the role in use decides how owner is cast. create hands back owner itself,
 * the ad callback treats it as an ad view holder, and the result callback treats it as the main
 * activity.
 */
package app.di;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;

import recycler.AdViewHolder;
import app.bindings.AdItemBaseBinding;
import app.core.AdManager;
import checks.Preconditions2;
import app.dependency.DependencyContainer;
import factories.InstanceFactory;
import registry.ComponentFactory;
import results.ResultCallback;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CallbackAdapter implements ResultCallback, NativeAd.OnNativeAdLoadedListener, InstanceFactory, ComponentFactory {
    public final Object owner;

    /**
     * The int argument is ignored, so this behaves like the one-argument constructor.
     */
    public CallbackAdapter(int i, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Returns the same instance on every call, whatever container is passed.
        return owner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdViewHolder adHolder = (AdViewHolder) owner;
        Preconditions2.checkNotNull(adHolder, "$adHolder");
        AdItemBaseBinding binding = adHolder.binding;
        binding.adView.setNativeAd(nativeAd);
        // The ad view becomes visible only after an ad has been bound to it.
        binding.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(Object result) {
        MainActivity mainActivity = (MainActivity) this.owner;
        final Map map = (Map) result;
        int mainValue = MainActivity.initialValue;
        Preconditions2.checkNotNull(mainActivity, "this$0");
        Preconditions2.checkNotNull(map, "permissions");
        Iterable entries = map.entrySet();
        boolean empty = (entries instanceof Collection) && ((Collection) entries).isEmpty();
        // Example: {a=true, b=false} returns after one toast on b, while an empty or all-true map
        // returns silently.
        if (!empty) {
            final Iterator iterator = entries.iterator();
            // a toast is shown as soon as one permission was denied
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                // Each value must be a Boolean for this cast to succeed.
                if (!((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                    AdManager.showToast(mainActivity.getString(R.string.allow_perrmission_camera));
                    return;
                }
            }
        }
    }

    public CallbackAdapter(Object owner) {
        this.owner = owner;
    }
}
