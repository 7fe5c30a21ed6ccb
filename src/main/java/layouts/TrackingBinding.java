/*
 * Holds the tracking screen's views in public fields that stay null until something assigns them;
 * this class never finds or inflates views itself. The two getters give Kotlin callers the first
 * label as the distance text and the card as the slider container, returning whatever those fields
 * hold at the time of the call.
 */
package layouts;

import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import widgets.ToolbarBinding;

/**
 * View binding of the tracking screen (layout activity_metro_tracking); the Kotlin files read the
 * first label as distanceText and the card as sliderContainerView.
 */
public final class TrackingBinding {
    public LinearLayout root;
    public LinearLayout container;
    public MaterialCardView cardView;
    public MaterialTextView firstLabel;
    public MaterialTextView secondLabel;
    public MaterialTextView thirdLabel;
    public CircularProgressIndicator progressIndicator;
    public MaterialTextView fourthLabel;
    public MaterialTextView fifthLabel;
    public ToolbarBinding toolbarBinding;

    public MaterialTextView getDistanceText() {
        return firstLabel;
    }

    public MaterialCardView getSliderContainerView() {
        return cardView;
    }
}
