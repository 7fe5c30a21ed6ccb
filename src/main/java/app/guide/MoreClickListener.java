/*
 * Handles clicks on the more screen's entries, with the action chosen by an index fixed at
 * construction. Index 0 builds and shows a feedback dialog, 1 navigates up, 2 moves to the QR
 * screen, 3 shares the app's store link, 4 opens the store page, and 5 to 7 and any other index
 * each open a fixed external link through the fragment's openUrl.
 */
package app.guide;

import app.metro.ui.LambdaDispatcher;

import navigation.NavigationHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.ViewBindings;
import com.google.android.gms.internal.ads.FeedbackDialogBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.MoreFragment;

import dialog.DialogBuilder;
import dialog.DialogCallback;
import dialog.DialogClickListener;
import dialog.DialogFactory;

import directions.ActionDirections;

import kotlin.jvm.internal.Intrinsics;

import popup.PopupDialog;

/**
 * Click listener for the actions of {@link MoreFragment}, chosen by index.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    /**
     * Picks the branch in onClick; any value outside 0 to 7 opens the default branch's link.
     */
    public final int index;

    public MoreClickListener(@NonNull MoreFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is detached; the builder's context is then
                // used to inflate the dialog layout.
                DialogBuilder builder = new DialogBuilder(fragment.requireContext(), 1);
                // The dispatcher holds the fragment and is handed to the send button's listener
                // together with the binding and the dialog.
                LambdaDispatcher dispatcher = new LambdaDispatcher(1, fragment);
                // Inflated with no parent, so the layout's root is returned as is and is later
                // cast to RelativeLayout.
                View inflate = LayoutInflater.from(builder.context).inflate(R.layout.dialog_feedback, null, false);
                // missingId is set before each lookup to the id being searched for, so if a lookup
                // returns null, the thrown error names that view; for example, if good_rb is
                // absent, missingId holds good_rb when control falls out of the nested checks.
                int missingId = R.id.excellent_rb;
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.excellent_rb);
                if (materialRadioButton != null) {
                    missingId = R.id.feedback_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.feedback_icon);
                    if (imageView != null) {
                        missingId = R.id.feedback_message;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.feedback_message);
                        if (materialTextView != null) {
                            missingId = R.id.feedback_name;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.feedback_name);
                            if (textInputLayout != null) {
                                missingId = R.id.feedback_radio_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.feedback_radio_layout);
                                if (linearLayout != null) {
                                    missingId = R.id.good_rb;
                                    MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.good_rb);
                                    if (materialRadioButton2 != null) {
                                        missingId = R.id.horizontal_linear_layout;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.horizontal_linear_layout);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.radio_group;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radio_group);
                                            if (radioGroup != null) {
                                                missingId = R.id.round_bg_material_card;
                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.round_bg_material_card);
                                                if (materialCardView != null) {
                                                    missingId = R.id.send_button;
                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.send_button);
                                                    if (materialButton != null) {
                                                        missingId = R.id.very_weak_rb;
                                                        MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.very_weak_rb);
                                                        if (materialRadioButton3 != null) {
                                                            missingId = R.id.warning_text_view;
                                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.warning_text_view);
                                                            if (materialTextView2 != null) {
                                                                // Reached only when all twelve child views were
                                                                // found, so the root and those views are wrapped
                                                                // into one binding.
                                                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                                FeedbackDialogBinding dialogBinding = new FeedbackDialogBinding(relativeLayout, materialRadioButton, imageView, materialTextView, textInputLayout, linearLayout, materialRadioButton2, linearLayout2, radioGroup, materialCardView, materialButton, materialRadioButton3, materialTextView2);
                                                                DialogCallback callback = new DialogCallback(2);
                                                                // The dialog is built around the inflated root, so
                                                                // the bound views are the ones that appear on
                                                                // screen.
                                                                PopupDialog dialog = DialogFactory.create(builder, "", callback, relativeLayout);
                                                                // The binding is passed twice to the send listener
                                                                // along with the dispatcher and the dialog, so the
                                                                // listener has the inputs, the fragment and the
                                                                // dialog at hand.
                                                                materialButton.setOnClickListener(new DialogClickListener(dialogBinding, dialogBinding, dispatcher, dialog, 1));
                                                                dialog.show();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null; getResourceName turns the id held in
                // missingId into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates up with the controller found from the fragment's view; requireView
                // throws if the view is gone.
                NavigationHelper.fromView(fragment.requireView()).navigateUp();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the activity's controller with a fixed action to move from the more screen
                // to the QR screen.
                NavigationHelper.fromActivity(fragment.requireActivity()).navigate(new ActionDirections(R.id.action_moreFragment_to_qrFragment));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends plain text holding a store link built from this app's package name, so the
                // shared link points at the installed package; the subject is the app name.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.app_name));
                // createChooser makes the user pick a target app every time instead of going to a
                // default share target.
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_using)));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // First tries the market scheme, which opens an installed store app directly.
                    Uri parse = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
                    fragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (ActivityNotFoundException e) {
                    Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
                    fragment.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    return;
                }
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This branch, the next two and the default differ only in the fixed link passed
                // to openUrl.
                fragment.openUrl("https://whatsapp.com/channel/ExampleChannel0000");
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUrl("https://t.me/example_channel");
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUrl("https://www.facebook.com/example.page");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUrl("https://ipn.eg/S/exampleuser/instapay/EXAMPLE");
                return;
            }
        }
    }
}
