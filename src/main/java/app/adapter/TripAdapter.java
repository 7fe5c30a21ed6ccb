/*
 * Binds five kinds of rows, chosen by viewType. Trip segments (0) each nest a StationAdapter of
 * their stations. Subscription groups (1) each nest another TripAdapter in mode 3. Path steps (2)
 * show one route step, subscription plans (3) show price and trip labels, and train stops (any
 * other value) show arrival and departure times. getLayoutId and bindItem must agree on viewType,
 * because every case casts the holder's binding to its layout's binding class. Modes 0 and 3
 * attach AdapterClickListener instances with kind codes, and the static toggleDetails animates a
 * plan's detail container open or closed.
 */
package app.adapter;

import com.rennero.cairometro.R;
import collections.ResourceLoader;

import recycler.PolicyEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.cairometro.App;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.Path;
import com.rennero.cairometro.feature_data.data.remote.model.train.Stop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import anim.AnimationEndListener;

import base.BindingViewHolder;

import binder.ViewDataBinding;

import checks.Preconditions2;

import compat.ColorLookup;
import compat.DrawableLookup;

import listeners.AdapterClickListener;

import text.TextFormat;

import kotlin.Pair;

import app.di.MetroSubscriptionType;

import app.bindings.ButtonItemBaseBinding;
import app.bindings.LinearItemBaseBinding;
import app.bindings.ChipRowBinding;
import app.bindings.ListSectionBinding;
import app.bindings.TextRecyclerBinding;

import app.core.AdManager;

import app.metro.MetroSubscription;
import app.metro.ParentMetroLineInfo;
import app.metro.ParentMetroSubscription;
import app.metro.UserStationInfo;

public final class TripAdapter extends base.BaseStationAdapter {

   public final int viewType;
   public final Context context;

   public TripAdapter(Context context, int viewType) {
      super(context);
      this.viewType = viewType;
      Preconditions2.checkNotNullParam(context, "context");
      this.context = context;
   }

   @Override
   public final void onBindViewHolder( PolicyEngine holder, int position) {
      // Every viewType reaches the same bindItem, which does its own switch on viewType.
      switch (viewType) {

         case 0: {
            bindItem((BindingViewHolder) holder, position);
            break;
         }
         case 1: {
            bindItem((BindingViewHolder) holder, position);
            break;
         }
         case 2: {
            bindItem((BindingViewHolder) holder, position);
            break;
         }
         case 3: {
            bindItem((BindingViewHolder) holder, position);
            break;
         }
         default: {
            bindItem((BindingViewHolder) holder, position);
            break;
         }
      }
   }

   @Override
   public final int getLayoutId() {
      switch (this.viewType) {

         case 0:
            return R.layout.metro_parent_path_item_new;

         case 1:
            return R.layout.parent_subscription_item;

         case 2:
            return R.layout.guide_item_new;

         case 3:
            return R.layout.subscription_item;

         default:
            return R.layout.train_station_item;
      }
   }


   public final void bindItem(BindingViewHolder holder, int position) {
      ArrayList items = this.items;
      ViewDataBinding binding = holder.binding;
      int type = viewType;

      Context mContext = context;

      switch (type) {

         // list section (trip)
         case 0: {
            // The context and items are read once into locals, and each case casts
            // items.get(position) to the model type its layout expects.
            ParentMetroLineInfo tripModel = (ParentMetroLineInfo) items.get(position);
            ListSectionBinding b = (ListSectionBinding) binding;
            List stationsList = tripModel.stationsList;
            String lineInfo = tripModel.lineInfo;

            TextView caption = b.captionView;
            UserStationInfo firstStation;
            String captionText;
            // The caption falls back to lineInfo when there is no station list, its first entry is
            // null, or that station has no name. A non-null stationsList must hold at least one
            // entry, because get(0) is read without a size check.
            if (stationsList == null || (firstStation = (UserStationInfo) stationsList.get(0)) == null
                    || (captionText = firstStation.stationName) == null) {
               captionText = lineInfo;
            }
            caption.setText(captionText);

            TextView footer = b.footerView;
            footer.setText(lineInfo);

            List stationItems;
            if (tripModel.stationsList != null) {
               // The stations pass through ResourceLoader.normalize and toList before they reach
               // the nested adapter. A null list leaves the nested RecyclerView as it was.
               stationItems = ResourceLoader.toList(ResourceLoader.normalize((Iterable) tripModel.stationsList));
            } else {
               stationItems = null;
            }
            if(stationItems != null) {
               // A new vertical LinearLayoutManager (orientation 1, not reversed) and a
               // StationAdapter in card mode 0 are created on each bind. This means a recycled row
               // gets its own adapter for the current trip.
               LinearLayoutManager lm = new LinearLayoutManager(mContext, 1, false);
               RecyclerView listView = b.recyclerView;
               listView.setLayoutManager(lm);

               listView.setHasFixedSize(true);
               base.BaseStationAdapter adapter = new StationAdapter(mContext, 0);
               listView.setAdapter( adapter);
               adapter.submitItems(stationItems);
            }
            // The container's click goes to AdapterClickListener with this adapter, kind 1 and the
            // holder.
            AdapterClickListener listener = new AdapterClickListener(this, 1, holder);
            View container = b.containerLayout;
            container.setOnClickListener(listener);
            // size is the index of the last row. For example, with three trip segments it is 2.
            int size = items.size() - 1;
            ImageView imageView = b.imageView;
            // The last segment stands for the destination: the overlay and container are hidden,
            // the image is shown, and the footer's lineInfo text is replaced by the
            // arrived-destination string.
            if(position == size) {
               b.overlayView.setVisibility(View.GONE);
               container.setVisibility(View.GONE);
               imageView.setVisibility(View.VISIBLE);

               footer.setText(mContext.getString(R.string.arrived_destination));
            } else {
               imageView.setVisibility(View.GONE);
               container.setVisibility(View.VISIBLE);
            }
            Drawable drawable;
            ImageView moreIcon = b.moreIcon;
            // Middle rows show the connector drawable with no background, while the first and last
            // rows show a plain grey block. With three rows, only position 1 shows the connector.
            if(position != 0 && position != size) {
               moreIcon.setBackground(null);
               drawable = DrawableLookup.getDrawable(mContext, R.drawable.ic_connector);
               moreIcon.setImageDrawable(drawable);
            } else {
               int color1 = ColorLookup.getColor(mContext, R.color.grey);
               moreIcon.setBackgroundColor(color1);
               moreIcon.setImageDrawable((Drawable)null);
            }
            break;
         }
         // subscription group
         case 1: {
            ParentMetroSubscription subscriptionPlan = (ParentMetroSubscription) items.get(position);
            TextRecyclerBinding b = (TextRecyclerBinding) binding;

            b.headerText.setText(subscriptionPlan.title);

            // Each group nests a TripAdapter in mode 3, so the group's metroSubscriptions must
            // hold MetroSubscription items for the mode-3 cast to succeed.
            LinearLayoutManager lm = new LinearLayoutManager(mContext, 1, false);
            RecyclerView listView = b.recyclerList;
            listView.setLayoutManager(lm);

            listView.setHasFixedSize(true);
            base.BaseStationAdapter adapter = new TripAdapter(mContext, 3);
            listView.setAdapter(adapter);
            adapter.submitItems(subscriptionPlan.metroSubscriptions);
            break;
         }
         // path step
         case 2: {
            Path path = (Path) items.get(position);
            ChipRowBinding b = (ChipRowBinding) binding;

            TextView stationView = b.detailView;
            stationView.setText(path.getStationName());

            TextView lineView = b.titleView;
            lineView.setText(path.getLineName());

            TextView typeView = b.chipView;
            typeView.setText( path.getLineType());

            TextView messageView = b.valueView;
            messageView.setText( path.getStepDescription());

            // Only the last step hides its content view.
            int size = items.size() - 1;
            View container = b.contentView;
            if (position == size) {
               container.setVisibility(View.GONE);
            }

            Drawable drawable;
            ImageView imageView = b.iconView;
            // Uses the same first/last versus middle rule as trip segments, except that middle
            // icons also get the backgroundColor colour behind the connector.
            if (position != 0 && position != size) {
               int color = ColorLookup.getColor(mContext, R.color.backgroundColor);
               imageView.setBackgroundColor(color);
               drawable = DrawableLookup.getDrawable(mContext, R.drawable.ic_connector);
               imageView.setImageDrawable(drawable);
            } else {
               int color = ColorLookup.getColor(mContext, R.color.grey);
               imageView.setBackgroundColor(color);
               imageView.setImageDrawable((Drawable) null);
            }
            break;
         }
         case 3: {
            MetroSubscription metroPlan = (MetroSubscription) items.get(position);
            ButtonItemBaseBinding b = (ButtonItemBaseBinding) binding;

            // The label lists depend on the default locale: the En lists for "en" and the Ar lists
            // for anything else.
            String lang = Locale.getDefault().getLanguage();
            boolean isEn = Preconditions2.areEqual(lang, "en");
            List labels = isEn ? AdManager.trainLabelsEn : AdManager.trainLabelsAr;
            List audiences = isEn ? AdManager.audienceLabelsEn : AdManager.audienceLabelsAr;
            MetroSubscriptionType subscriptionType = metroPlan.metroSubscriptionType;
            CharSequence label;
            // Non-METRO types index the train labels by value - 1, and METRO plans index the
            // audience labels by the user subscription code - 1, so both are 1-based. For example,
            // value 2 picks the second label.
            if (subscriptionType != MetroSubscriptionType.METRO) {
               label = (CharSequence) labels.get(subscriptionType.value - 1);
            } else {
               label = (CharSequence) audiences.get(metroPlan.userSubscriptionType.code - 1);
            }
            b.titleView.setText(label);

            TextView oneAreaPriceTv = b.firstLabel;
            int oneAreaPrice = metroPlan.oneAreaPrice;
            int twoAreaPrice = metroPlan.twoAreaPrice;
            String string;
            // A zero one-zone price shows the flat-price text. Otherwise the price is followed by
            // the pound string, with the starts-from text in front only when a two-zone price
            // exists. For example, prices 8 and 10 give "<starts_from> 8 <pound>", and 8 with 0
            // gives "8 <pound>".
            if (oneAreaPrice == 0) {
               string = mContext.getString(R.string.flat_price);
            } else {
               StringBuilder builder = new StringBuilder();
               if (twoAreaPrice != 0) {
                  builder.append(mContext.getString(R.string.starts_from));
                  builder.append(' ');
               }
               string = builder.append(oneAreaPrice).append(' ').append(mContext.getString(R.string.pound)).toString();
            }

            oneAreaPriceTv.setText(string);

            TextView validTripLabel = b.secondLabel;
            String validTripStr;
            // Counts above 1000 read as unlimited. For example, 60 becomes "<valid_for> 60
            // <trips>", and 1000 is still shown as a number.
            if(metroPlan.validateTrips > 1000) {
               validTripStr = mContext.getString(R.string.label_unlimited_trips);
            } else {
               validTripStr = mContext.getString(R.string.valid_for) + " " + metroPlan.validateTrips +
               " " +  mContext.getString(R.string.trips);
            }
            validTripLabel.setText(validTripStr);

            String details;
            TextView planInfoTv = b.thirdLabel;
            // With no two-zone price the plan reads as all zones. Otherwise four lines list the
            // one, two, three-and-four and above-four zone prices, using strings from App.instance
            // instead of the adapter's context. Each line of the literal starts with a newline and
            // twelve spaces before TextFormat.stripIndent is applied.
            if (twoAreaPrice == 0) {
               details = mContext.getString(R.string.label_all_zones);
            } else {
               Context appContext = App.instance;
               details = TextFormat.stripIndent("\n            " + appContext.getString(R.string.one_zone) + " : " + oneAreaPrice + " " +
                       appContext.getString(R.string.pound) +
                       "\n            " + appContext.getString(R.string.two_zones) + " : " + twoAreaPrice + " " +
                       appContext.getString(R.string.pound) +
                       "\n            " + appContext.getString(R.string.three_four_zones) + " : " + metroPlan.threeAnd4AreaPrice +
                       " " + appContext.getString(R.string.pound) +
                       "\n            " + appContext.getString(R.string.above_four_zones) + " : " + metroPlan.above4AreaPrice + " " +
                       appContext.getString(R.string.pound) +
                       "\n        ");
            }
            planInfoTv.setText(details);

            // The arrow button gets kind 3 with the binding, and the whole row gets kind 4 with
            // the holder, so the two clicks can be told apart.
            AdapterClickListener listener = new AdapterClickListener(this, 3, b);
            b.actionButton.setOnClickListener(listener);

            AdapterClickListener listener2 = new AdapterClickListener(this, 4, holder);
            holder.itemView.setOnClickListener(listener2);
            break;
         }
         default: {
            Stop city = (Stop) items.get(position);
            LinearItemBaseBinding b = (LinearItemBaseBinding) binding;
            String departTime = city.getDepartureTime();
            // Both texts start empty, so a stop missing either time still sets a non-null label.
            String rightText = "";
            String leftText;
            if (departTime != null) {
               Context appContext = App.instance;
               // The two parts of the pair from AdManager.toTimePair fill the two format arguments
               // of the departure string, and the same is done for arrival below.
               Pair endTime = AdManager.toTimePair(departTime);
               leftText = appContext.getString(R.string.departure_time, (String) endTime.getFirst(), (String) endTime.getSecond());
               if (leftText == null) {
                  leftText = "";
               }
            } else {
               leftText = "";
            }
            String arriveTime = city.getArrivalTime();
            if (arriveTime != null) {
               Context appContext = App.instance;
               Pair startTime = AdManager.toTimePair(arriveTime);
               String arrivalText = appContext.getString(R.string.arrival_time, (String) startTime.getFirst(), (String) startTime.getSecond());
               if (arrivalText != null) {
                  rightText = arrivalText;
               }
            }
            // Stops are numbered from 1. For example, position 0 with city name X shows "1- X".
            int index = position + 1;
            String title = index + "- " + city.getCityName();
            b.valueView.setText( title);
            b.rightLabel.setText( rightText);
            b.leftLabel.setText( leftText);
            // The arrival time controls the right container and the departure time controls the
            // left one. Each container is gone when its time is null, which hides the empty label
            // set above.
            String location = city.getArrivalTime();
            View startView = b.rightContainer;
            Preconditions2.checkNotNullValue(startView, "startAt");
            int visibility = location == null ? View.GONE : View.VISIBLE;
            startView.setVisibility(visibility);
            departTime = city.getDepartureTime();
            View endView = b.leftContainer;
            Preconditions2.checkNotNullValue(endView, "endAt");
            int visibility2 = departTime == null ? View.GONE : View.VISIBLE;
            endView.setVisibility( visibility2);
            break;
         }
      }
   }

   /**
    * The caller passes the binding of the row to toggle. A gone container is set to alpha 0, made
    * visible, and faded in over 300 ms while the button rotates to 180 degrees. A visible
    * container fades to alpha 0 while the button rotates back to 0. Here the visibility is not set
    * to GONE; the binding goes to AnimationEndListener kind 14, which runs when the fade ends.
    */
   public static void toggleDetails(ButtonItemBaseBinding binding) {
      int expectedArrow;
      View details = binding.container;
      int visibility = details.getVisibility();
      View actionButton = binding.actionButton;
      if (visibility == View.GONE) {
         details.setAlpha(0.0F);
         details.setVisibility(View.VISIBLE);
         ViewPropertyAnimator alpha = details.animate().alpha(1.0F);
         // setListener(null) clears any end listener left on this view's animator by an earlier
         // fade-out, so that listener does not run when this fade-in ends.
         alpha.setDuration(300L).setListener(null);
         expectedArrow = 180;
         actionButton.animate().rotation((float)expectedArrow).setDuration(300L).start();
      } else {
         ViewPropertyAnimator alpha = details.animate().alpha(0.0F);
         alpha.setDuration(300L).setListener(new AnimationEndListener(14, binding));
         expectedArrow = 0;
         actionButton.animate().rotation((float)expectedArrow).setDuration(300L).start();
      }
   }

}
