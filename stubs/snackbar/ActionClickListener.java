// Stand-in for material Snackbar's action click listener (kind 0): runs the action, then dismisses
// the bar.
package snackbar;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Bar bar;
    public final int kind;
    public final View.OnClickListener listener;

    public ActionClickListener(Bar bar, int kind, View.OnClickListener listener) {
        this.bar = bar;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        BarManager.getInstance().dismissBar(bar.managerCallback, 1);
    }
}
