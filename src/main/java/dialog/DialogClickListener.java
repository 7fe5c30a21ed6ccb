/*
 * Handles the send tap of the feedback dialog. It reads and trims the message from form's
 * feedbackName field. A blank message only shows the warning. Otherwise it looks up the checked
 * radio button in ratings and passes the message and that button's text to the dispatcher, then
 * dismisses the dialog. The kind field is not read.
 */
package dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.metro.ui.LambdaDispatcher;

import com.google.android.gms.internal.ads.FeedbackDialogBinding;

import popup.PopupDialog;

/**
 * The feedback dialog's send button: an empty message shows the warning and sends nothing;
 * otherwise the message and the chosen rating's label go to the dispatcher and the dialog closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final FeedbackDialogBinding form;
    public final FeedbackDialogBinding ratings;
    public final LambdaDispatcher dispatcher;
    public final PopupDialog dialog;
    public final int kind;

    public DialogClickListener(FeedbackDialogBinding form, FeedbackDialogBinding ratings, LambdaDispatcher dispatcher, PopupDialog dialog, int kind) {
        this.form = form;
        this.ratings = ratings;
        this.dispatcher = dispatcher;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        EditText field = form.feedbackName.getEditText();
        // A missing EditText counts as an empty message. Trimming means a message of only spaces
        // counts as empty too, so "  " shows the warning and sends nothing.
        String description = field == null ? "" : field.getText().toString().trim();
        if (description.isEmpty()) {
            // The dialog stays open here, so the user can type and tap again.
            form.warningTextView.setVisibility(View.VISIBLE);
            return;
        }
        // With no button checked, getCheckedRadioButtonId gives -1 and findViewById returns null,
        // so the label sent is the empty string.
        TextView rated = ratings.radioGroup.findViewById(ratings.radioGroup.getCheckedRadioButtonId());
        dispatcher.invoke(description, rated == null ? "" : rated.getText().toString());
        // Dismissed only after the dispatcher call returns. If invoke throws, the dialog stays
        // open.
        dialog.dismiss();
    }
}
