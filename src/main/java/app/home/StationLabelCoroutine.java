/*
 * Puts the nearest-station text, built by buildHighlightedText from a name and distance, into the
 * fragment's loadingDialog, and sets RefreshHomeAction as that dialog's positive action.
 * NearestStationCollector runs this block through withContext on the main dispatcher, so the
 * dialog is touched on the main thread.
 */
package app.home;

import kotlin.ResultKt;
import android.text.SpannableString;

import ralrevel.RalreVelDialog;

/**
 * Coroutine block that shows the nearest station text in the fragment's loading dialog.
 */
public final class StationLabelCoroutine extends L7.h_2 implements R7.p_2 {

    public final HomeFragment fragment;
    public final String str;
    public final float distance;

    public StationLabelCoroutine(HomeFragment homeFragment, String str, float f, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.str = str;
        this.distance = f;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        // Runs a copy bound to the new continuation immediately with Unit, and returns Unit
        // whatever the body returns.
        StationLabelCoroutine coroutine = (StationLabelCoroutine) m((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StationLabelCoroutine(this.fragment, this.str, this.distance, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpannableString text = this.fragment.buildHighlightedText(this.str, this.distance);
        // loadingDialog is read separately for each step, and a null dialog silently skips that
        // step, leaving no text and no action set.
        RalreVelDialog ralreVelDialog = this.fragment.loadingDialog;
        if (ralreVelDialog != null) {
            ralreVelDialog.setMessage(text);
        }
        RalreVelDialog ralreVelDialog2 = this.fragment.loadingDialog;
        if (ralreVelDialog2 != null) {
            ralreVelDialog2.setPositiveAction(new RefreshHomeAction(this.fragment, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
