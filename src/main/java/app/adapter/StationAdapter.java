/*
 * Binds the rows of a station list in one of two layouts fixed at construction by viewType. With
 * 0, each UserStationInfo becomes a card whose separator and stroke take a colour chosen from a
 * line id. With any other value, each Station becomes a row with its name in the locale's language
 * and divider and accent views painted with lineColor. getLayoutId and bindItem switch on the same
 * viewType, so the binding cast in bindItem always matches the inflated layout.
 */
package app.adapter;

import com.rennero.cairometro.R;
import recycler.PolicyEngine;

import android.content.Context;
import android.view.View;

import base.BindingViewHolder;

import binder.ViewDataBinding;

import checks.Preconditions2;

import compat.ColorLookup;

import com.rennero.cairometro.feature_data.data.local.Station;

import java.util.Locale;

import app.bindings.CardHeaderBinding;
import app.bindings.CheckBoxRowBinding;

import app.metro.UserStationInfo;

public final class StationAdapter extends base.BaseStationAdapter {

   public final int viewType;
   public final Context context;

   /**
    * In viewType 0 this holds a line id, and 0 means not yet set. In the other mode it is used
    * directly as the colour int for the divider and accent, so it must hold a resolved colour
    * there.
    */
   public int lineColor;
   public StationAdapter(Context context, int viewType) {
      super(context);
      this.viewType = viewType;
      Preconditions2.checkNotNullParam(context, "context");
      this.context = context;
   }
   @Override
   public final void onBindViewHolder( PolicyEngine holder, int position) {
      switch (viewType) {
         case 0: {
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
      switch (viewType) {

         case 0:
            return R.layout.metro_path_item_new;

         default:
            return R.layout.metro_line_item;
      }
   }




   public final void bindItem(BindingViewHolder holder, final int position) {
      ViewDataBinding binding = holder.binding;
      switch (this.viewType) {
         case 0: {
            UserStationInfo userStation = (UserStationInfo) items.get(position);
            CardHeaderBinding b = (CardHeaderBinding) binding;
            b.labelView.setText(userStation.stationName);
            // Only the first bound card with a non-zero lineId sets the field, so every later card
            // in this adapter reuses that line's colour even if its own lineId differs.
            if (lineColor == 0) {
               lineColor = userStation.lineId;
            }
            int colorRes;
            switch (lineColor) {
               case 1: {
                  colorRes = R.color.blue;
                  break;
               }
               case 2:
               case 4: {
                  colorRes = R.color.red;
                  break;
               }
               default: {
                  colorRes = R.color.green;
                  break;
               }
            }
            // This local shadows the field, so the resolved colour is not stored back and the
            // field keeps the line id.
            int lineColor = ColorLookup.getColor(context, colorRes);
            b.separatorView.setBackgroundColor(lineColor);
            b.cardView.setStrokeColor(lineColor);
            break;
         }
         default: {
            Station station = (Station) items.get(position);
            CheckBoxRowBinding b = (CheckBoxRowBinding) binding;
            View view = b.dividerView;
            // The first row hides its divider and the last row hides its accent, so connectors
            // only appear between stations. A one-item list hides both.
            if (position == 0) {
               view.setVisibility(View.GONE);
            } else {
               view.setVisibility(View.VISIBLE);
            }
            if (position == items.size() - 1) {
               b.accentView.setVisibility(View.GONE);
            } else {
               b.accentView.setVisibility(View.VISIBLE);
            }
            // An "en" default language shows the English name, and every other language shows
            // getName.
            String language = Locale.getDefault().getLanguage();
            String text = Preconditions2.areEqual(language, "en") ? station.getEnglishName() : station.getName();
            b.messageView.setText(text);
            b.dividerView.setBackgroundColor(lineColor);
            b.accentView.setBackgroundColor(lineColor);
            break;
         }
      }
   }


}
