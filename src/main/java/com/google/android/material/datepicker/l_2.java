package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

import runtime.navigation.NavigationUtil;

/**
 * A screen's click listener chosen by kind (the renamed multi-purpose listener); kind 6 is the
 * subscription screen's back button, which goes up in the navigation graph. The other kinds
 * belong with their screens.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                NavigationUtil.findController(((Fragment) target).requireView()).navigateUp();
                break;
            default:
                throw new IllegalStateException("kind " + kind + " waits for its screen");
        }
    }
}
