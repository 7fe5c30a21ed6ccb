/*
 * Carries a Context and a kind number in final public fields. DialogFactory.create reads context
 * to construct the dialog.
 */
package dialog;

import android.content.Context;

/**
 * What the More screen's feedback dialog is built from (R8-renamed): the context its layout is
 * inflated in, and the kind the caller passes.
 */
public final class DialogBuilder {
    public final Context context;
    public final int kind;

    public DialogBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
