/*
 * Base view model that turns navigation arguments into actions. The constructor starts a
 * ProcessIntentsCoroutine, and each submit starts a SendIntentCoroutine; both coroutines are given
 * this view model. Subclasses supply mapIntent, which maps navigation arguments to an action, and
 * handleResult, which processes an action as a suspending call. The requests channel also backs
 * events, which wraps it as a flow, and onCleared closes it.
 */
package app.mvi.processor;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cursor.CursorQuery;
import factories.ChannelFactory;
import flow.ChannelFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import action.Action;
import navigation.NavArgs;

public abstract class ActionViewModel<A extends Action, I extends NavArgs> extends ViewModel {

    public final MutableStateFlow uiState = StateFlowFactory.create(null);

    public final Channel requests = ChannelFactory.create(Integer.MAX_VALUE, null, 6);

    public final ChannelFlow events = new ChannelFlow(this.requests, false);

    public ActionViewModel() {
        // The processing coroutine is started once, during construction, so it is already running
        // before the first submit.
        CursorQuery.launch(T_2.f(this), null, null, new ProcessIntentsCoroutine(this, null), 3);
    }

    public final void submit(NavArgs navArgs) {
        CursorQuery.launch(T_2.f(this), null, null, new SendIntentCoroutine(this, navArgs, null), 3);
    }

    /** The screens' name for submit. */
    public final void handleIntent(NavArgs navArgs) {
        submit(navArgs);
    }

    @Override
    public final void onCleared() {
        // Closing with a null cause ends the channel normally, so sends made after the view model
        // is cleared fail instead of being queued.
        this.requests.close(null);
    }

    public abstract Object handleResult(A viewIntent, Continuation<? super Unit> continuation);

    public abstract A mapIntent(I navArgs);
}
