/*
 * Holds a dialog, its binding and a one-argument callback, so the confirm button can validate and
 * submit and the dialog stays open on bad input.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import app.di.MetroType;
import app.layouts.DialogLayoutBinding;
import app.metro.Road;
import kotlin.jvm.functions.Function1;

/**
 * The save-road dialog's button: a road with the typed name and description goes to the callback
 * and the dialog closes; an empty name is refused on its field.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final DialogLayoutBinding binding;
    public final Function1 callback;
    public final AlertDialog dialog;

    public DialogButtonListener(DialogLayoutBinding binding, Function1 callback, AlertDialog dialog) {
        this.binding = binding;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The binding's layouts are cast, so both must be TextInputLayouts.
        TextInputLayout name = (TextInputLayout) binding.nameLayout;
        TextInputLayout description = (TextInputLayout) binding.descriptionLayout;
        // The text is trimmed first, so a name of only spaces counts as empty and is refused.
        String nameText = String.valueOf(name.getEditText().getText()).trim();
        if (nameText.isEmpty()) {
            // The error is shown on the name field and the dialog stays open, because return skips
            // dismiss.
            name.setError(view.getContext().getString(com.rennero.cairometro.R.string.road_name));
            return;
        }
        // The description may be empty and is trimmed as well; every road built here is typed
        // METRO.
        callback.invoke(new Road(nameText, String.valueOf(description.getEditText().getText()).trim(), MetroType.METRO));
        // The dialog is dismissed only after the callback returns, so an exception from the
        // callback leaves it open.
        dialog.dismiss();
    }
}
