/*
 * Holds the feedback dialog's views as typed public final fields set once in the constructor, so
 * callers reach each view without findViewById or casts. The types decide what each field offers:
 * three MaterialRadioButtons and a RadioGroup, a TextInputLayout for the name, a MaterialButton to
 * send, and MaterialTextViews for the message and warning.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The app's binding of R.layout.dialog_feedback (the package name is R8's); MoreClickListener
 * looks the views up and builds it.
 */
public final class FeedbackDialogBinding {
    public final RelativeLayout root;
    public final MaterialRadioButton excellentRb;
    public final ImageView feedbackIcon;
    public final MaterialTextView feedbackMessage;
    /**
     * A TextInputLayout wraps an edit field, and its text is read through getEditText(), which
     * returns null when no field is inside.
     */
    public final TextInputLayout feedbackName;
    public final LinearLayout feedbackRadioLayout;
    public final MaterialRadioButton goodRb;
    public final LinearLayout horizontalLinearLayout;
    /**
     * getCheckedRadioButtonId() on this group gives -1 when none of its buttons is checked.
     */
    public final RadioGroup radioGroup;
    public final MaterialCardView roundBgMaterialCard;
    public final MaterialButton sendButton;
    public final MaterialRadioButton veryWeakRb;
    public final MaterialTextView warningTextView;

    /**
     * Parameters are positional and several share a type, so swapping two MaterialRadioButtons or
     * MaterialTextViews still compiles but wires the wrong views.
     */
    public FeedbackDialogBinding(RelativeLayout root, MaterialRadioButton excellentRb, ImageView feedbackIcon,
            MaterialTextView feedbackMessage, TextInputLayout feedbackName, LinearLayout feedbackRadioLayout,
            MaterialRadioButton goodRb, LinearLayout horizontalLinearLayout, RadioGroup radioGroup,
            MaterialCardView roundBgMaterialCard, MaterialButton sendButton, MaterialRadioButton veryWeakRb,
            MaterialTextView warningTextView) {
        this.root = root;
        this.excellentRb = excellentRb;
        this.feedbackIcon = feedbackIcon;
        this.feedbackMessage = feedbackMessage;
        this.feedbackName = feedbackName;
        this.feedbackRadioLayout = feedbackRadioLayout;
        this.goodRb = goodRb;
        this.horizontalLinearLayout = horizontalLinearLayout;
        this.radioGroup = radioGroup;
        this.roundBgMaterialCard = roundBgMaterialCard;
        this.sendButton = sendButton;
        this.veryWeakRb = veryWeakRb;
        this.warningTextView = warningTextView;
    }
}
