/*
 * Bundles the views of one form-style layout into a single object, so callers reach each view
 * through a named final field instead of repeated lookups. The class does no lookup itself:
 * whoever builds it finds the 33 views and passes them by position to the constructor, which
 * copies each argument into one field. nearestStationText is not a constructor parameter and is
 * not final, so it stays null until a caller assigns it. The other references never change after
 * construction, so a holder stays tied to the view tree it was built from.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references to the views of one layout.
 */
public class CardFormBinding {

  public final LinearLayout rootLayout;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextInputLayout emailLayout;
  public final RelativeLayout headerContainer;
  public final RelativeLayout footerContainer;
  public final MaterialCardView topCard;
  public final ImageView closeIcon;
  public final TextView subtitleView;
  public final ImageView leadingIcon;
  public final ImageView trailingIcon;
  public final MaterialCardView middleCard;
  public final ImageView arrowIcon;
  public final MaterialCardView bottomCard;
  public final TextView labelView;
  public final TextView hintView;
  public final ImageView statusIcon;
  public final CircularProgressIndicator loadingSpinner;
  public final CircularProgressIndicator refreshSpinner;
  public final MaterialCardView actionCard;
  public final ImageView avatarImage;
  public final TextView nameView;
  public final ImageView badgeIcon;
  public final EditText inputField;
  public final ImageView clearIcon;
  public final MaterialButton submitButton;
  public final MaterialCardView secondaryCard;
  public final MaterialCardView tertiaryCard;
  public final TextInputLayout passwordLayout;
  public final MaterialCardView extraCard;
  public final ImageView menuIcon;
  public final MaterialCardView footerCard;
  public final TextView footerText;
  // The nearest station label the home helpers write (NearestStationCollector).
  public TextView nearestStationText;

  /**
   * Arguments are matched purely by position, and many share a type: ten ImageViews, eight
   * MaterialCardViews, six TextViews, two TextInputLayouts and two CircularProgressIndicators.
   * Swapping two arguments of the same type still compiles but fills the wrong fields, so the
   * caller's order must follow this list exactly. Each parameter name differs from the field it
   * fills, and the assignments below are the only record of which argument lands where.
   */
  public CardFormBinding(LinearLayout rootView, ImageView iconImage,
      TextView titleText, TextInputLayout emailEdit,
      RelativeLayout welcomeRelative, RelativeLayout linearLayout1,
      MaterialCardView categoryCard, ImageView buttonImage,
      TextView stepCounterText, ImageView previousImage,
      ImageView nextImage, MaterialCardView infoCard,
      ImageView infoImage, MaterialCardView otherCard,
      TextView emailText, TextView currentPasswordText,
      ImageView updateImage, CircularProgressIndicator circularProgress,
      CircularProgressIndicator circularProgress2, MaterialCardView feedbackCard,
      ImageView uploadedImage, TextView feedbackMessage,
      ImageView removeImage, EditText editBox,
      ImageView dropdownImage, MaterialButton saveButton,
      MaterialCardView termsCard, MaterialCardView teamCard,
      TextInputLayout password, MaterialCardView customCertificateCard,
      ImageView requestImage, MaterialCardView popupCard,
      TextView dyamicText) {
    this.rootLayout = rootView;
    this.iconView = iconImage;
    this.titleView = titleText;
    this.emailLayout = emailEdit;
    // The two RelativeLayout arguments fill headerContainer and footerContainer in this order; the
    // second one is named linearLayout1 but is still typed as a RelativeLayout.
    this.headerContainer = welcomeRelative;
    this.footerContainer = linearLayout1;
    this.topCard = categoryCard;
    this.closeIcon = buttonImage;
    this.subtitleView = stepCounterText;
    this.leadingIcon = previousImage;
    this.trailingIcon = nextImage;
    this.middleCard = infoCard;
    this.arrowIcon = infoImage;
    this.bottomCard = otherCard;
    this.labelView = emailText;
    this.hintView = currentPasswordText;
    this.statusIcon = updateImage;
    // Both progress indicators have the same type, so only their position in the argument list
    // tells loadingSpinner apart from refreshSpinner.
    this.loadingSpinner = circularProgress;
    this.refreshSpinner = circularProgress2;
    this.actionCard = feedbackCard;
    this.avatarImage = uploadedImage;
    this.nameView = feedbackMessage;
    this.badgeIcon = removeImage;
    this.inputField = editBox;
    this.clearIcon = dropdownImage;
    this.submitButton = saveButton;
    this.secondaryCard = termsCard;
    this.tertiaryCard = teamCard;
    // password is the second TextInputLayout, after emailEdit in fourth position; exchanging the
    // two would still compile.
    this.passwordLayout = password;
    this.extraCard = customCertificateCard;
    this.menuIcon = requestImage;
    this.footerCard = popupCard;
    this.footerText = dyamicText;
  }

}
