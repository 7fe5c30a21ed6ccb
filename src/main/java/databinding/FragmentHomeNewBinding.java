/*
 * Gives the home screen its views under two sets of names. The constructor first hands the shared
 * views to CardFormBinding, which stores them under its own field names and their kind numbers. It
 * then copies those base fields into the home names, so both names hold the same view object.
 * Views that only the home screen uses are looked up directly. Any id missing from
 * fragment_home_new comes back null from findViewById, and so does every slot passed as null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bindings.CardFormBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.R;

/**
 * View binding of fragment_home_new (HomeFragmentNew). The home helpers read the same views under
 * the names of app.bindings.CardFormBinding (extraCard = the train card, actionCard = the
 * public-transport card, emailLayout/passwordLayout = from/to, inputField = the search text,
 * loadingSpinner = the location progress, submitButton = show route; topCard all trains, middleCard
 * onboarding, bottomCard messages, secondaryCard trains between the picks, tertiaryCard guide me,
 * the CardClickHandler kinds 0, 1, 3, 5 and 6); views that layout doesn't
 * hold stay null.
 */
public final class FragmentHomeNewBinding extends CardFormBinding {
    /**
     * The inflated LinearLayout. getRoot returns it, and inflate adds it to the parent only when
     * asked.
     */
    public final LinearLayout root;
    public final MaterialCardView metroCardView;
    public final ImageView metroImageView;
    public final TextView metroTextView;
    public final MaterialCardView lrtCardView;
    public final ImageView lrtImageView;
    public final TextView lrtTextView;
    public final MaterialCardView trainCardView;
    public final ImageView trainImageView;
    public final TextView trainTextView;
    public final MaterialCardView publicTransCardView;
    public final ImageView publicTransImageView;
    public final TextView publicTransTextView;
    public final TextInputLayout fromStationInput;
    public final TextInputLayout toStationInput;
    public final ImageView swapImageView;
    public final MaterialButton showRouteButton;
    public final EditText searchEditText;
    public final ImageView searchImageView;
    public final ImageView mapImageView;
    public final TextView nearestStationTextView;
    public final CircularProgressIndicator locationProgress;
    public final View statusLayout;
    public final CircularProgressIndicator statusProgress;
    public final TextView statusTextView;
    public final View offersLayout;
    public final ImageView offersImageView;
    public final ImageView firstOfferImageView;
    public final ImageView secondOfferImageView;
    public final MaterialCardView thirdOfferCardView;
    public final MaterialCardView fourthOfferCardView;
    public final MaterialCardView fifthOfferCardView;
    public final MaterialCardView sixthOfferCardView;

    /**
     * Private: inflate is the only way in, so a binding always wraps a freshly inflated
     * fragment_home_new tree.
     */
    private FragmentHomeNewBinding(LinearLayout root) {
        // The argument order must match CardFormBinding's constructor slot for slot. Passing a
        // view in the wrong position would file it under another base name and card kind, so the
        // home helpers would act on the wrong card. A null slot leaves that base field null.
        super(root, null, null, root.findViewById(R.id.fromStationInput), null, null, root.findViewById(R.id.allTrainsCard),
                null, null, null, null, root.findViewById(R.id.onBoardingCard), null, root.findViewById(R.id.messagesCard),
                null, root.findViewById(R.id.hintView), null, root.findViewById(R.id.locationProgress),
                null, root.findViewById(R.id.publicTransCardView), root.findViewById(R.id.publicTransImageView),
                root.findViewById(R.id.publicTransTextView), null, root.findViewById(R.id.searchEditText), null,
                root.findViewById(R.id.showRouteButton), root.findViewById(R.id.trainLinesCard),
                root.findViewById(R.id.guideMeCard), root.findViewById(R.id.toStationInput),
                root.findViewById(R.id.trainCardView), root.findViewById(R.id.trainImageView), null,
                root.findViewById(R.id.trainTextView));
        this.root = root;
        metroCardView = root.findViewById(R.id.metroCardView);
        metroImageView = root.findViewById(R.id.metroImageView);
        metroTextView = root.findViewById(R.id.metroTextView);
        lrtCardView = root.findViewById(R.id.lrtCardView);
        lrtImageView = root.findViewById(R.id.lrtImageView);
        lrtTextView = root.findViewById(R.id.lrtTextView);
        // These read base fields that the super call has just filled, so each must come after it,
        // which Java enforces. Each home name then refers to the very view the CardFormBinding
        // name holds, and a change through one shows through the other.
        trainCardView = extraCard;
        trainImageView = menuIcon;
        trainTextView = footerText;
        publicTransCardView = actionCard;
        publicTransImageView = avatarImage;
        publicTransTextView = nameView;
        fromStationInput = emailLayout;
        toStationInput = passwordLayout;
        swapImageView = root.findViewById(R.id.swapImageView);
        showRouteButton = submitButton;
        searchEditText = inputField;
        searchImageView = root.findViewById(R.id.searchImageView);
        mapImageView = root.findViewById(R.id.mapImageView);
        nearestStationTextView = root.findViewById(R.id.nearestStationTextView);
        // nearestStationText is a base field that is not among the super arguments, so it is set
        // here from the local lookup. Both names then share one TextView.
        nearestStationText = nearestStationTextView;
        locationProgress = loadingSpinner;
        statusLayout = root.findViewById(R.id.statusLayout);
        statusProgress = root.findViewById(R.id.statusProgress);
        statusTextView = root.findViewById(R.id.statusTextView);
        offersLayout = root.findViewById(R.id.offersLayout);
        offersImageView = root.findViewById(R.id.offersImageView);
        firstOfferImageView = root.findViewById(R.id.firstOfferImageView);
        secondOfferImageView = root.findViewById(R.id.secondOfferImageView);
        thirdOfferCardView = root.findViewById(R.id.thirdOfferCardView);
        fourthOfferCardView = root.findViewById(R.id.fourthOfferCardView);
        fifthOfferCardView = root.findViewById(R.id.fifthOfferCardView);
        sixthOfferCardView = root.findViewById(R.id.sixthOfferCardView);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    public static FragmentHomeNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a non-null parent supply layout params without adding
        // the view yet. The add below then happens only when the caller asked for it.
        View view = inflater.inflate(R.layout.fragment_home_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs the layout's root to be a LinearLayout; any other root throws a
        // ClassCastException here.
        return new FragmentHomeNewBinding((LinearLayout) view);
    }

    /**
     * Returns the same LinearLayout that root holds, never a new view.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
