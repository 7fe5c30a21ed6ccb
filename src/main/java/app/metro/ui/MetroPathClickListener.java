/*
 * Click handler for the path screen. Kind 0 closes the screen, first starting the main activity
 * when the screen was opened from a service. Any other kind shows a dialog with its message text
 * visible. That dialog's action button is relabeled Save and wired to DialogButtonListener, which
 * receives the dialog binding, a MetroPathCallback and the dialog itself.
 */
package app.metro.ui;

import com.rennero.cairometro.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import app.adapter.MetroPathCallback;
import app.dialogs.DialogAction;
import app.dialogs.DialogBuilder;
import app.dialogs.DialogButtonListener;
import app.dialogs.DialogFactory;
import app.layouts.DialogLayoutBinding;
import checks.Preconditions2;
import androidx.appcompat.app.AlertDialog;

public final class MetroPathClickListener implements View.OnClickListener {
    public final MetroPathActivity activity;
    public final int kind;

    public MetroPathClickListener(MetroPathActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int defaultValue = MetroPathActivity.NEW_PATH;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                // When isFromService is set, MainActivity starts before finish(); otherwise
                // finish() alone returns to whatever screen lies below.
                if (activity.isFromService) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                activity.finish();
                break;
            default:
                int value = MetroPathActivity.NEW_PATH;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                DialogBuilder builder = new DialogBuilder(activity, 0);
                MetroPathCallback pathAdapter = new MetroPathCallback(1, activity);
                Context context = builder.context;
                LayoutInflater inflater = LayoutInflater.from(context);
                DialogLayoutBinding bindingAdapter = DialogLayoutBinding.inflate(inflater);
                // The dialog is created with an empty title and the inflated layout root as its
                // content, then its views are adjusted, and it is shown last.
                AlertDialog dialogBuilder = DialogFactory.create(builder, "", new DialogAction(0), (RelativeLayout) bindingAdapter.root);
                MaterialTextView textView = (MaterialTextView) bindingAdapter.messageText;
                textView.setVisibility(View.VISIBLE);
                MaterialButton button = (MaterialButton) bindingAdapter.actionButton;
                button.setText(context.getString(R.string.save));
                button = (MaterialButton) bindingAdapter.actionButton;
                // The listener is handed the binding, the kind-1 MetroPathCallback and the dialog
                // together, so one click handler holds all three.
                button.setOnClickListener(new DialogButtonListener(bindingAdapter, pathAdapter, dialogBuilder));
                dialogBuilder.show();
                break;
        }
    }
}
