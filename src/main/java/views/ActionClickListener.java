/*
 * Handles a click according to kind. 0 navigates up from the owner fragment; any other value runs
 * a fresh MultiActionCallback of kind 2.
 */
package views;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.di.MultiActionCallback;

import runtime.navigation.NavigationUtil;

/**
 * Click on a screen's own button: kind 0 navigates up from the fragment, kind 1 opens the
 * subscription guide (MultiActionCallback kind 2).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final int kind;

    public ActionClickListener(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // requireView throws if the fragment has no view at click time.
            NavigationUtil.findController(owner.requireView()).navigateUp();
        } else {
            new MultiActionCallback(2, owner).invoke();
        }
    }
}
