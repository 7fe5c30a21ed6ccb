/*
 * Inflates the save-road dialog layout and looks up its message, button, name and description
 * views once, so callers reach them as fields.
 */
package app.layouts;

import android.view.LayoutInflater;
import android.view.View;

import com.rennero.cairometro.R;

/** View binding of dialog_save_road, the save-road dialog: a road's name and description. */
public final class DialogLayoutBinding {
    public final View root;
    public final View messageText;
    public final View actionButton;
    public final View nameLayout;
    public final View descriptionLayout;

    private DialogLayoutBinding(View root) {
        this.root = root;
        this.messageText = root.findViewById(R.id.dialogMessage);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.nameLayout = root.findViewById(R.id.nameLayout);
        this.descriptionLayout = root.findViewById(R.id.descriptionText);
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root gets no parent layout params and is
        // left for the caller to attach.
        return new DialogLayoutBinding(inflater.inflate(R.layout.dialog_save_road, null, false));
    }
}
