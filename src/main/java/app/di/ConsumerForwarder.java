/*
 * Adapts a single-argument function to a success listener, passing each success value straight to
 * the handler. The kind only decides whether the handler is null-checked first: every kind other
 * than 1 checks it, and kind 1 does not.
 */
package app.di;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import app.home.HomeFragment;
import checks.Preconditions2;
import functions.OneArgFunction;
import tasks.SuccessListener;

public final class ConsumerForwarder implements SuccessListener {
    public final int kind;
    public final OneArgFunction handler;

    public ConsumerForwarder(int i, OneArgFunction handler) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0:
                int mainValue = MainActivity.initialValue;
                Preconditions2.checkNotNull(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 1:
                // There is no null check here, so a null handler fails at the call itself.
                handler.invoke(value);
                return;
            case 2:
                int homeTab = HomeFragment.DEFAULT_TAB;
                Preconditions2.checkNotNull(handler, "$tmp0");
                handler.invoke(value);
                return;
            default:
                int homeIndex = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(handler, "$tmp0");
                handler.invoke(value);
                return;
        }
    }
}
