/*
 * Binds a train list interleaved with native-ad slots. Ad slots, told apart by a non-zero view
 * type, hide their card and request a native ad only when the device is online. Train slots map
 * the adapter position back to a list index, translate the train type once for Arabic locales, and
 * fill the card with ID, stations, times and a worded duration. The action button is wired to an
 * ActionClickListener carrying the train.
 */
package app.adapter;

import recycler.PolicyEngine;


import click.ActionClickListener;

import listener.ItemClickListener;

import kotlin.Pair;

import checks.Preconditions2;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.rennero.cairometro.App;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.remote.model.train.Train;

import java.util.Locale;

import app.bindings.CardFieldsBaseBinding;
import app.core.AdManager;
import app.di.CallbackAdapter;

import recycler.AdViewHolder;
import recycler.ItemListAdapter;
import recycler.TrainViewHolder;


public final class TrainListAdapter extends ItemListAdapter {
    public final Context context;
    public final ItemClickListener listener;

    public TrainListAdapter(Context context, ItemClickListener itemClickDispatcher) {
        super(context);
        Preconditions2.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = itemClickDispatcher;
    }

    @Override
    public final void onBindViewHolder(PolicyEngine policyEngine, int i) {
        if (getItemViewType(i) != 0) {
            AdViewHolder adViewHolder = (AdViewHolder) policyEngine;
            // The card starts hidden on each bind and stays so offline; the ad listener hides it
            // again if loading fails.
            adViewHolder.binding.cardView.setVisibility(8);
            if (AdManager.isInternetConnected()) {
                Context context = this.context;
                String string = context.getString(R.string.label_native_ad_plan);
                // A new loader and request are made on every bind of an ad slot, so scrolling back
                // to it requests another ad.
                AdLoader nativeAdLoader = new AdLoader.Builder(context, string)
                        .forNativeAd(new CallbackAdapter(0, adViewHolder))
                        .withAdListener(new AdFailedListener(adViewHolder))
                        .build();
                nativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
            return;
        }
        Context context2 = this.context;
        // positions are shifted by the ad slots placed every adInterval items
        Train train = (Train) this.items.get(!AdManager.adLoadInProgress ? i - (i / (adInterval + 1)) : i);
        TrainViewHolder trainViewHolder = (TrainViewHolder) policyEngine;
        CardFieldsBaseBinding cardFieldsBaseBinding = trainViewHolder.binding;
        cardFieldsBaseBinding.ratingView.setText(context2.getString(R.string.label_metro_number, train.getTrainId()));
        // The translated type is written back into the Train and flagged, so later binds skip the
        // map lookup. Types missing from the map keep their text but are still flagged.
        if (!train.isTypeTranslated() && Preconditions2.areEqual(Locale.getDefault().getLanguage(), "ar")) {
            String trainType = train.getTrainType();
            String str = (String) AdManager.translationMap.get(trainType);
            if (str != null) {
                trainType = str;
            }
            train.setTrainType(trainType);
            train.setTypeTranslated(true);
        }
        cardFieldsBaseBinding.noteView.setText(context2.getString(R.string.train_type, train.getTrainType()));
        cardFieldsBaseBinding.dateView.setText(train.getStartCityName());
        cardFieldsBaseBinding.subheaderView.setText(train.getEndCityName());
        cardFieldsBaseBinding.tagView.setText(context2.getString(R.string.label_hour_number, String.valueOf(train.getStops())));
        String endAt = train.getEndAt();
        String str2 = "";
        // A null end time leaves the header blank. Otherwise toTimePair's two parts fill the date
        // detail string, using the App-wide context rather than the adapter's. The start time is
        // handled the same way for the title.
        if (endAt == null) {
            endAt = "";
        } else {
            Context context3 = App.instance;
            Pair timePair = AdManager.toTimePair(endAt);
            String string2 = context3.getString(R.string.date_detail_label, (String) timePair.getFirst(), (String) timePair.getSecond());
            endAt = string2 != null ? string2 : "";
        }
        String startAt = train.getStartAt();
        if (startAt != null) {
            Context context4 = App.instance;
            Pair timePair2 = AdManager.toTimePair(startAt);
            String string3 = context4.getString(R.string.label_time_at, (String) timePair2.getFirst(), (String) timePair2.getSecond());
            if (string3 != null) {
                str2 = string3;
            }
        }
        cardFieldsBaseBinding.titleView.setText(str2);
        cardFieldsBaseBinding.headerView.setText(endAt);
        // expectedTime splits into whole sixties and a remainder, e.g. 135 gives 2 and 15.
        int expectedTime = train.getExpectedTime();
        int i2 = expectedTime / 60;
        int i3 = expectedTime % 60;
        String hoursText;
        // Counts 1 and 2 have their own strings, 3 to 10 share one plural form, and every other
        // count, including 0 and 11 up, uses another.
        if (i2 != 1) {
            if (i2 != 2) {
                if (3 <= i2 && i2 < 11) {
                    hoursText = context2.getString(R.string.text_hour_plan, Integer.valueOf(i2));
                } else {
                    hoursText = context2.getString(R.string.text_hours_plan, Integer.valueOf(i2));
                }
            } else {
                hoursText = context2.getString(R.string.text_2hours);
            }
        } else {
            hoursText = context2.getString(R.string.text_1hour);
        }
        Preconditions2.checkNotNull(hoursText);
        String minutesText;
        if (i3 != 1) {
            if (i3 != 2) {
                if (3 <= i3 && i3 < 11) {
                    minutesText = context2.getString(R.string.text_minutes_plan, Integer.valueOf(i3));
                } else {
                    minutesText = context2.getString(R.string.text_minutes, Integer.valueOf(i3));
                }
            } else {
                minutesText = context2.getString(R.string.text_2minutes);
            }
        } else {
            minutesText = context2.getString(R.string.text_1minute);
        }
        Preconditions2.checkNotNull(minutesText);
        // When both parts are positive they are joined, e.g. 135 gives the two-hours string with
        // the 15-minutes string. Hours with no minutes show the hours alone. No hours shows the
        // minutes, or text_minute_equals when neither part is positive.
        if (i2 > 0 && i3 > 0) {
            hoursText = context2.getString(R.string.label_duration, hoursText, minutesText);
            Preconditions2.checkNotNullExpressionValue(hoursText, "getString(...)");
        } else if (i2 <= 0) {
            if (i3 > 0) {
                hoursText = minutesText;
            } else {
                hoursText = context2.getString(R.string.text_minute_equals);
                Preconditions2.checkNotNullExpressionValue(hoursText, "getString(...)");
            }
        }
        cardFieldsBaseBinding.detailView.setText(hoursText);
        cardFieldsBaseBinding.actionButton.setOnClickListener(new ActionClickListener(this, 6, train));
    }
}
