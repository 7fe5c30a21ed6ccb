// Stand-in for material's Snackbar (BaseTransientBottomBar) under a renamed name: view, material's
// snackbar layout with its own background, holds the content layout at the bottom of the parent
// while BarManager shows it.
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;

public final class Bar {
    public static final int[] LAYOUT_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public final BarCallback managerCallback = new BarCallback() {
        @Override
        public void show() {
            // Adds the view with no slide-in animation or swipe behaviour; material animates the
            // bar in before it reports onShown.
            if (view.getParent() == null) {
                parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            BarManager.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            // Removed at once, with none of material's slide-out animation.
            parent.removeView(view);
            BarManager.getInstance().onDismissed(this);
        }
    };

    public Bar(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        this.parent = parent;
        this.view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.mtrl_layout_snackbar, parent, false);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
