/*
 * Activity counterpart of BaseFragment that gets its ActionViewModel through viewModelLazy, built
 * on MultiActionCallback(3, this). onCreate launches ObserveStateCoroutine in the activity's
 * lifecycle scope, then submits the initial action from the subclass.
 */
package app.session;

import androidx.lifecycle.LifecycleOwnerKt;
import F7.j_2;

import android.os.Bundle;

import app.di.MultiActionCallback;

import app.mvi.processor.ActionViewModel;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import navigation.NavArgs;
import navigation.NavHost;

public abstract class RouteViewModel extends LocalizedAdActivity implements NavHost {
    public final Lazy viewModelLazy;

    public final KClass scope;

    public static final int $stable = 0;

    public RouteViewModel(KClass lifecycleScope) {
        this.scope = lifecycleScope;
        this.viewModelLazy = new j_2(new MultiActionCallback(3, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the locale context and ad setup from LocalizedAdActivity
        // come before observation starts.
        super.onCreate(savedInstanceState);
        cursor.CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ObserveStateCoroutine(this, null), 3);
        NavArgs initialAction = createPanel();
        // A null initial action submits nothing and leaves the view model uncreated.
        if (initialAction != null) {
            ((ActionViewModel) this.viewModelLazy.getValue()).submit(initialAction);
        }
    }

    /**
     * Return the first action to submit, or null for none.
     */
    public abstract NavArgs createPanel();
}
