/*
 * Turns a click on one of the home screen's cards or buttons into an action, chosen by the index
 * fixed at construction. Indexes 0, 5 and any value outside 0 to 5 build directions from the
 * fragment's selected stations. Indexes 1 and 3 build directions to fixed destination ids. Indexes
 * 2 and 4 pass three views from the fragment's binding to onCardSelected. All directions go to
 * W5.u_2.p(fragment.S()).k. Every branch returns Unit or throws. Fields are read at click time, so
 * the latest selection is used.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.TextView;

import app.bindings.CardFormBinding;
import app.core.AdManager;
import com.google.android.material.card.MaterialCardView;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

public final class CardClickHandler implements R7.a_2 {

    /**
     * Picks the branch in a(). Values 0 to 5 each have their own case, and every other value falls
     * through to the default branch, which builds guide directions.
     */
    public final int index;
    public final HomeFragmentNew fragment;

    public CardClickHandler( HomeFragmentNew hfn, int i) {
        this.index = i;
        this.fragment = hfn;
    }

    @Override
    public final Object a() {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.index) {
                case 0:

                    int i = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    // The names are read when the click happens, not when the handler is built, so
                    // a later change of selection is seen. A null name fails the checks below with
                    // a NullPointerException before anything is navigated.
                    String SourceStationName= fragment.fromText;
                    String DestinationStationName= fragment.toText;
                    Intrinsics.checkNotNullParameter(SourceStationName, "fromStationName");
                    Intrinsics.checkNotNullParameter(DestinationStationName, "toStationName");

                    // Passes -1 for both positions, unlike case 5, so this branch neither checks
                    // nor forwards the selected indexes, only the two names.
                    NavigationHomeToTrainLinesAction navDirections = new NavigationHomeToTrainLinesAction(-1, -1,
                             SourceStationName,DestinationStationName);
                    W5.u_2.p(this.fragment.S()).k(navDirections);

                    int i2 = AdManager.adShowCount;
                    // Only this branch shows the interstitial ad, and it does so after the
                    // directions have been handed off.
                    AdManager.showInterstitialAd(this.fragment.S());
                    return unit;

                case 1:
                    int i3 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    // These directions carry only a destination id, so no station data goes with
                    // them.
                    w0.a_2 navActionById = new w0.a_2(R.id.onBoardingFragment);
                    W5.u_2.p(this.fragment.S()).k(navActionById);

                    return unit;

                case 2: {
                    int i4 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    // If binding was never set, the Kotlin helper throws
                    // UninitializedPropertyAccessException and the click ends there. The same
                    // guard is repeated before each of the three reads.
                    CardFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialCardView materialCardView = binding.extraCard;
                    Intrinsics.checkNotNullExpressionValue(materialCardView, "trainCardView");

                    CardFormBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = binding2.menuIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView, "trainImageView");

                    CardFormBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding3.footerText;
                    Intrinsics.checkNotNullExpressionValue(textView, "trainTextView");

                    // The card, its icon and its text go to onCardSelected together. Case 4 sends
                    // a different trio (actionCard, avatarImage, nameView) through the same
                    // method.
                    fragment.onCardSelected(materialCardView, imageView , textView );
                    return unit;
                }

                case 3:
                    int i5 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    w0.a_2 navActionById2 = new w0.a_2(R.id.messageFragment);
                    W5.u_2.p(this.fragment.S()).k(navActionById2);

                    return unit;

                case 4: {

                    int i6 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    CardFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialCardView materialCardView2 = binding.actionCard;
                    Intrinsics.checkNotNullExpressionValue(materialCardView2, "publicTransCardView");

                    CardFormBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView2 = binding2.avatarImage;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "publicTransImageView");

                    CardFormBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = binding3.nameView;
                    Intrinsics.checkNotNullExpressionValue(textView2, "publicTransTextView");

                    fragment.onCardSelected(materialCardView2, imageView2 , textView2 );

                    return unit;
                }

                case 5:
                    int i7 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                     // Equal positions mean both selections point at the same station. For
                     // example, 3 and 3 shows a prompt toast instead, while 3 and 7 builds
                     // directions carrying 3, 7 and both names.
                     if(fragment.fromPosition!=fragment.toPosition)
                    {
                        String SourceStationName2= fragment.fromText;
                        String DestinationStationName2= fragment.toText;
                        Intrinsics.checkNotNullParameter(SourceStationName2, "fromStationName");
                        Intrinsics.checkNotNullParameter(DestinationStationName2, "toStationName");
                        // Unlike case 0, the real positions are forwarded along with the names.
                        NavigationHomeToTrainLinesAction navDirections2 = new NavigationHomeToTrainLinesAction(fragment.fromPosition, fragment.toPosition,
                                SourceStationName2,DestinationStationName2);
                        W5.u_2.p(this.fragment.S()).k(navDirections2);

                    }
                    else {

                        // No directions are built here. AdManager.showToast receives fragment.q of
                        // the prompt resource.
                        AdManager.showToast((fragment.q(R.string.enter_source_station_and_destination_station)));
                    }
                    return unit;

                // Handles index 6 and any other value not matched above. It uses the same position
                // check as case 5, but builds NavigationHomeToGuideMeAction instead.
                default://6

                    int index3 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    if(fragment.fromPosition!=fragment.toPosition)
                    {
                        String SourceStationName3= fragment.fromText;
                        String DestinationStationName3= fragment.toText;
                        Intrinsics.checkNotNullParameter(SourceStationName3, "fromStationName");
                        Intrinsics.checkNotNullParameter(DestinationStationName3, "toStationName");

                        NavigationHomeToGuideMeAction navDirections3 = new NavigationHomeToGuideMeAction(fragment.fromPosition, fragment.toPosition,
                                SourceStationName3,DestinationStationName3);

                        W5.u_2.p(this.fragment.S()).k(navDirections3);

                    }
                    else {

                        int tt3 = AdManager.adShowCount;
                        AdManager.showToast((fragment.q(R.string.enter_source_station_and_destination_station)));
                    }
                    return unit;
            }

    }
}
