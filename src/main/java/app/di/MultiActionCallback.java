/*
 * Provides no-argument actions whose behaviour is picked by kind, each reading target as a
 * different screen or view model host. Kinds 0 and 1 log a connection message and post work to the
 * activity's UI thread, kind 2 opens a subscription guide in a PDF viewer, kinds 3 and 4 look up a
 * view model from the host's store, and any other kind wires a click listener on a sheet's button.
 * Kinds 3 and 4 return the view model; the rest return the unit value.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;
import com.rennero.cairometro.feature_data.presentation.ui.MetroSubscriptionsActivity;
import com.rajat.pdfviewer.PdfViewerActivity;

import app.home.HomeFragment;
import app.home.StationSelectionHandler;
import app.mvi.processor.ActionViewModel;
import app.session.BaseFragment;
import app.session.RouteViewModel;
import app.ralrevel.RalreVelSheet;
import checks.Preconditions2;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import components.IndexedRunnable;
import functions.NoArgFunction;
import lang.UnitValue;
import layouts.ConfigStore;
// import naming.ClassNames;
import pdf.RequestHeaders;
// import providers.ModelProvider;
import runnables.IndexedTask;
// import runtime.ClassRef;
// import runtime.ClassRefs;
// import typeutil.ClassMapping;
// import viewmodel.ExtrasMap;

public final class MultiActionCallback implements NoArgFunction {
    /**
     * Chooses the branch in invoke, and target must have the type that branch casts to.
     */
    public final int kind;
    public final Object target;

    public MultiActionCallback(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                int mainValue = MainActivity.initialValue;
                Preconditions2.checkNotNull(mainActivity, "this$0");
                Log.e("internetConnection", "connected ");
                // The work is handed to the UI thread, so this call itself may run on any thread.
                mainActivity.runOnUiThread(new IndexedRunnable(29, mainActivity));
                return unit;
            case 1:
            MetroPathActivity metroPathActivity = (MetroPathActivity) target;
            int pathValue = MetroPathActivity.initialValue;
            Preconditions2.checkNotNull(metroPathActivity, "this$0");
            Log.e("internetConnection", "connected ");
            // Unlike kind 0, the posted task gets only an index and not the activity.
            metroPathActivity.runOnUiThread(new IndexedTask(1));
            return unit;
            case 2:
            MetroSubscriptionsActivity host = (MetroSubscriptionsActivity) target;
            Preconditions2.checkNotNull(host, "this$0");
            String url = "https://files2.mobilitycairo.com/s3fs-public/documents/V2024.05.14%20V1_%20Subscription%20Guide%20.pdf";
            boolean u0 = PdfViewerActivity.u0;
            Context context = host.requireContext();
            String title = host.getString(R.string.subscription_guide);
            Map<String, String> headers = MapsKt.emptyMap();
            Intent intent = new Intent(context, (Class<?>) PdfViewerActivity.class);
            // The viewer receives the file address, the localized title, download disabled and an
            // empty header map through the intent extras.
            intent.putExtra("pdf_file_url", url);
            intent.putExtra("pdf_file_title", title);
            intent.putExtra("enable_download", false);
            intent.putExtra("headers", new RequestHeaders(headers));
            // Two static flags on the viewer class are reset to false just before launch; because
            // they are static, every viewer launch shares these values.
            PdfViewerActivity.v0 = false;
            PdfViewerActivity.x0 = false;
            host.startActivity(intent);
            return unit;
            case 3:
            RouteViewModel routeViewModel = (RouteViewModel) target;
            int routeValue = RouteViewModel.$stable;
            Preconditions2.checkNotNull(routeViewModel, "this$0");
            ViewModelStore store = routeViewModel.getViewModelStore();
            ViewModelProvider.Factory factory = routeViewModel.getDefaultViewModelProviderFactory();
            CreationExtras extras = routeViewModel.getDefaultViewModelCreationExtras();
            Preconditions2.checkNotNull(factory, "factory");
            // The provider is built from the host's own store, factory and extras, so repeated
            // calls return the same instance while that store lives.
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            // The class comes from the host's scope field, and its canonical name forms the lookup
            // key.
            Class modelClass = JvmClassMappingKt.getJavaClass(routeViewModel.scope);
            String canonicalName = modelClass.getCanonicalName();
            // the view model is looked up under its default key
            if (canonicalName != null) {
            // Example: a class a.b.MyModel is stored under the default key prefix followed by
            // a.b.MyModel, the same key a class-only get would use.
            return (ActionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass);
            }
            // Local and anonymous classes have no canonical name, so no key can be formed.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            case 4:
            BaseFragment fragment = (BaseFragment) target;
            int fragmentValue = BaseFragment.$stable;
            Preconditions2.checkNotNull(fragment, "this$0");
            ViewModelStore store2 = fragment.getViewModelStore();
            ViewModelProvider.Factory factory2 = fragment.getDefaultViewModelProviderFactory();
            CreationExtras extras2 = fragment.getDefaultViewModelCreationExtras();
            Preconditions2.checkNotNull(factory2, "factory");
            ViewModelProvider provider2 = new ViewModelProvider(store2, factory2, extras2);
            // Same lookup as kind 3, but the store, factory, extras and scope come from a
            // fragment.
            Class modelClass2 = JvmClassMappingKt.getJavaClass(fragment.scope);
            String canonicalName2 = modelClass2.getCanonicalName();
            if (canonicalName2 != null) {
            return (ActionViewModel) provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2, modelClass2);
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            default:
                RalreVelSheet ralreVelSheet = (RalreVelSheet) target;
                int homeTab = HomeFragment.DEFAULT_TAB;
                Preconditions2.checkNotNull(ralreVelSheet, "$this_apply");
                // A new handler object is created on each call and bound through the button's
                // click listener.
                StationSelectionHandler stationSelectionHandler = new StationSelectionHandler();
                ConfigStore configStore = ralreVelSheet.binding;
                if (configStore != null) {
                    ((MaterialButton) configStore.actionButton).setOnClickListener(new com.google.android.material.datepicker.l_2(10, stationSelectionHandler));
                    return unit;
                }
                // With no binding, throwUninitialized is called with the field name and the branch
                // then throws, so nothing is returned.
                Preconditions2.throwUninitialized("binding");
                throw null;
        }
    }
}
