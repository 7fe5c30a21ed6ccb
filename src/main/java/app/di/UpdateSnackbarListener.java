package app.di;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;

import appupdate.UpdateManager;
import checks.Preconditions2;
import install.StateListener;
import snackbar.ActionClickListener;
import snackbar.Bar;
import snackbar.BarCallback;
import snackbar.BarManager;
import snackbar.BarRecord;

public final class UpdateSnackbarListener implements StateListener {
    /**
     * Supplies the content view that the bar is attached beneath.
     */
    public final MainActivity activity;
    /**
     * Passed to the action's click listener, so the button acts on this manager.
     */
    public final UpdateManager appUpdateManager;

    public UpdateSnackbarListener(MainActivity activity, UpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onStateUpdate(Object update) {
        MainActivity mainActivity = this.activity;
        final UpdateManager manager = this.appUpdateManager;
        zza state = (zza) update;
        int mainValue = MainActivity.initialValue;
        Preconditions2.checkNotNull(mainActivity, "this$0");
        Preconditions2.checkNotNull(manager, "$appUpdateManager");
        Preconditions2.checkNotNull(state, "state");
        // Any other state code returns without showing anything.
        if (state.a == 11) {
            final String message = "تم تحديث التطبيق";
            final String actionText = "إعاده التحميل";

            View view = mainActivity.findViewById(android.R.id.content);
            int[] layoutAttrs = Bar.LAYOUT_ATTRS;
            // walk up to a coordinator layout or the content frame, remembering the last frame seen
            ViewGroup parentView = null;
            // The walk starts at the content view itself, which carries the content id, so the
            // loop ends on its first pass whenever that view is a CoordinatorLayout or a
            // FrameLayout.
            while (view != null) {
                if (view instanceof CoordinatorLayout) {
                    parentView = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    parentView = (ViewGroup) view;
                    if (view.getId() == android.R.id.content) {
                        break;
                    }
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (parentView == null) {
                // Reached only when no CoordinatorLayout or FrameLayout lies on the path to the
                // root.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentView.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(layoutAttrs);
            // Both attributes must resolve for the material layout to be used; if either comes
            // back as -1, the design layout is inflated instead.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            // The content is inflated against parentView for layout parameters but not attached to
            // it; the Bar constructor receives it.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentView, false);
            Bar bar = new Bar(context, parentView, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView().setText(message);
            int timeout = -2;
            // A duration of -2 feeds the check below, and timeout starts equal to it.
            bar.duration = -2;
            com.google.android.material.datepicker.l_2 listener = new com.google.android.material.datepicker.l_2(4, manager);
            Button actionView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView();
            // The action text is a fixed non-empty string, so the branch that shows the button is
            // the one taken.
            if (!TextUtils.isEmpty(actionText)) {
                bar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                // Clicks go through ActionClickListener with the bar, so the listener built from
                // the manager runs from the bar's button.
                actionView.setOnClickListener(new ActionClickListener(bar, 0, listener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                bar.hasAction = false;
            }
            BarManager barManager = BarManager.getInstance();
            int duration = bar.duration;
            // With duration fixed at -2 above, this block is skipped and timeout stays -2. For
            // other durations, API 29 and above ask the accessibility service, and older versions
            // keep duration unless an action is shown while touch exploration is on.
            if (duration != -2) {
                AccessibilityManager accessibilityManager = bar.accessibilityManager;
                if (Build.VERSION.SDK_INT >= 29) {
                    // content flags: icons and text, plus controls when an action is shown
                    timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (bar.hasAction ? 4 : 0) | 3);
                } else if (!bar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                    timeout = duration;
                }
            }
            BarCallback callback = bar.managerCallback;
            // Queue changes happen under the manager's lock because the current and next records
            // are shared across bars.
            synchronized (barManager.lock) {
                // If this bar is already showing, only its duration changes and its pending
                // timeout is rescheduled.
                if (barManager.isCurrent(callback)) {
                    BarRecord current = barManager.current;
                    current.duration = timeout;
                    barManager.handler.removeCallbacksAndMessages(current);
                    barManager.scheduleTimeout(barManager.current);
                } else {
                    BarRecord next = barManager.next;
                    // A new next record is made unless the pending one already wraps this
                    // callback, in which case only its duration is updated.
                    if (next == null || callback == null || next.callback.get() != callback) {
                        barManager.next = new BarRecord(timeout, callback);
                    } else {
                        barManager.next.duration = timeout;
                    }
                    BarRecord shown = barManager.current;
                    // When nothing is shown, or dismissing the current bar does not succeed,
                    // current is cleared and the next record is shown at once; otherwise the
                    // queued record waits.
                    if (shown == null || !barManager.dismiss(shown, 4)) {
                        barManager.current = null;
                        barManager.showNext();
                    }
                }
            }
        }
    }
}
