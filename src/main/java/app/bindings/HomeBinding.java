/*
 * Inflates the home layout and finds each view once by id, storing the views in final fields.
 * inflate is the only way in, since the constructor is private. The ad view is looked up first so
 * that it can go to the AdBinding constructor, and it is exposed again as nativeAdView. Each
 * picker field also has a second name that points at the same view.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.R;
import com.rennero.cairometro.ads.TemplateView;

/**
 * View binding of home (app.home.HomeFragment): metro/LRT tabs, the from/to pickers (also read as
 * fromInputLayout/toInputLayout), the nearest-station button, the place search, the native ad and
 * the eight cards.
 */
public final class HomeBinding extends AdBinding {
    public final View root;
    public final TabLayout tabLayout;
    public final TextInputLayout originInput;
    public final TextInputLayout destinationInput;
    public final TextInputLayout fromInputLayout;
    public final TextInputLayout toInputLayout;
    public final MaterialButton actionButton;
    public final TextInputLayout searchInput;
    public final ImageView actionImage;
    public final TemplateView nativeAdView;
    public final MaterialCardView firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard, seventhCard, eighthCard;

    private HomeBinding(View root) {
        // super must run first, so the ad lookup happens inline in its argument; AdBinding stores
        // it as adView, which is read back below.
        super(root.findViewById(R.id.nativeAdView));
        this.root = root;
        tabLayout = root.findViewById(R.id.tabLayout);
        originInput = root.findViewById(R.id.originInput);
        destinationInput = root.findViewById(R.id.destinationInput);
        // These are aliases, not new lookups: fromInputLayout and originInput are one
        // TextInputLayout, so a change through either name affects the same view.
        fromInputLayout = originInput;
        toInputLayout = destinationInput;
        actionButton = root.findViewById(R.id.actionButton);
        searchInput = root.findViewById(R.id.searchInput);
        actionImage = root.findViewById(R.id.actionImage);
        // adView was set by the AdBinding constructor, so nativeAdView is the same TemplateView.
        nativeAdView = adView;
        // findViewById returns null for an id the inflated tree lacks, so a missing card leaves
        // its field null.
        firstCard = root.findViewById(R.id.firstCard);
        secondCard = root.findViewById(R.id.secondCard);
        thirdCard = root.findViewById(R.id.thirdCard);
        fourthCard = root.findViewById(R.id.fourthCard);
        fifthCard = root.findViewById(R.id.fifthCard);
        sixthCard = root.findViewById(R.id.sixthCard);
        seventhCard = root.findViewById(R.id.seventhCard);
        eighthCard = root.findViewById(R.id.eighthCard);
    }

    /**
     * With attachToParent true, inflate returns parent instead of the inflated layout, and every
     * lookup then searches the whole parent.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HomeBinding(inflater.inflate(R.layout.home, parent, attachToParent));
    }

    /**
     * Returns the inflated view, or the parent when it was attached during inflation.
     */
    public View getRoot() {
        return root;
    }
}
