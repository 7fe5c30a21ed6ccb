/*
 * Abstract fragment that gets its ActionViewModel through the Lazy panel$delegate, built on
 * MultiActionCallback(4, this). Once its view is created, it starts ObserveSessionCoroutine in the
 * lifecycle scope of s(). It then submits the initial action its subclass supplies.
 */
package app.session;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import F7.j_2;

import android.os.Bundle;
import android.view.View;

import app.di.MultiActionCallback;

import app.mvi.processor.ActionViewModel;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import navigation.NavArgs;
import navigation.NavHost;

import o0.A_2;

public abstract class BaseFragment extends A_2 implements NavHost {
    public final Lazy panel$delegate;

    public final KClass scope;

    public static final int $stable = 0;

    public BaseFragment(KClass lifecycleScope) {
        this.scope = lifecycleScope;
        // getViewModel reads the view model through this Lazy rather than from a plain field.
        this.panel$delegate = new j_2(new MultiActionCallback(4, this));
    }

    // These lifecycle callbacks only mark the call as handled.
    @Override
    public void E() {
        f0 = true;
    }

    @Override
    public final void J() {
        f0 = true;
    }

    @Override
    public final void K() {
        f0 = true;
    }

    @Override
    public void O(View view, Bundle bundle) {
        // Throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        // Observation is launched before the initial action is submitted.
        cursor.CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(s()), null, null, new ObserveSessionCoroutine(this, null), 3);
        NavArgs initialAction = createPanel();
        // A null result from createPanel submits nothing.
        if (initialAction != null) {
            getViewModel().submit(initialAction);
        }
    }

    /**
     * Subclasses return the action to submit once the view exists, or null for none.
     */
    public abstract NavArgs createPanel();

    public final ActionViewModel getViewModel() {
        // Unchecked cast: the Lazy's value must be an ActionViewModel.
        return (ActionViewModel) this.panel$delegate.getValue();
    }

    /** The screen's view model, as the click handlers name it. */
    public final ActionViewModel processor() {
        return getViewModel();
    }
}
