package com.google.android.material.datepicker;

import android.view.View;

import appupdate.UpdateManager;

/**
 * R8's merge of the app's click listeners under material's package; kind picks the listener.
 * Kind 4: the update snackbar's action installs the downloaded update.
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
            case 4:
                ((UpdateManager) target).completeUpdate();
                return;
            default:
                throw new IllegalStateException("kind " + kind + " waits for its screen");
        }
    }
}
