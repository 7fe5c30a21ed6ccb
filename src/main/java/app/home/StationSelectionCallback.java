/*
 * Two-argument callback that records a chosen start and end station on the home fragment. The
 * variant decides the input type: variants 0 and 3 take station items and store their ids in
 * fromPosition and toPosition, while 1, 2 and any other variant take station objects and store
 * them whole in fromStation and toStation. Every variant also logs the pair and copies both names
 * into fromText and toText.
 */
package app.home;

import android.util.Log;

import com.rennero.cairometro.feature_data.data.local.Station;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDtoItem;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import checks.Preconditions2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StationSelectionCallback implements Function2 {
   public final int variant;
   public final HomeFragmentNew fragment;

   public StationSelectionCallback(HomeFragmentNew fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      HomeFragmentNew fragment = this.fragment;
      // The variant is fixed at construction, so passing the other station type fails with a cast
      // error.
      switch (variant) {
         case 0: {
            StationDtoItem from = (StationDtoItem)first;
            StationDtoItem to = (StationDtoItem)second;
            int defaultTab = HomeFragmentNew.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            // The pair is logged before the null check, so a half-chosen pair is still logged.
            Log.d("StationSelection", "From=" + from + ", To=" + to);
            // Fields change only when both stations are present; if either one is null, the
            // earlier selection stays as it was.
            if (from != null && to != null) {
               // The id and the name are written together, so after this call fromPosition and
               // fromText describe the same item.
               fragment.fromPosition = from.getStationId();
               fragment.toPosition = to.getStationId();
               fragment.fromText = from.getName();
               fragment.toText = to.getName();
            }
            return unit;
         }
         case 1: {
            Station from = (Station)first;
            Station to = (Station)second;
            int defaultTab = HomeFragmentNew.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Log.d("StationSelection", "From=" + from + ", To=" + to);
            if (from != null && to != null) {
               // Here the whole objects are kept, and the position fields are left untouched.
               fragment.fromStation = from;
               fragment.toStation = to;
               fragment.fromText = from.getName();
               fragment.toText = to.getName();
            }
            return unit;
         }
         case 2: {
            // Handled the same way as variant 1.
            Station from = (Station)first;
            Station to = (Station)second;
            int defaultTab = HomeFragmentNew.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Log.d("StationSelection", "From=" + from + ", To=" + to);
            if (from != null && to != null) {
               fragment.fromStation = from;
               fragment.toStation = to;
               fragment.fromText = from.getName();
               fragment.toText = to.getName();
            }
            return unit;
         }
         case 3: {
            StationDtoItem from = (StationDtoItem)first;
            StationDtoItem to = (StationDtoItem)second;
            int defaultTab = HomeFragmentNew.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Log.d("StationSelection", "From=" + from + ", To=" + to);
            // Handled the same way as variant 0; both write the id fields.
            if (from != null && to != null) {
               fragment.fromPosition = from.getStationId();
               fragment.toPosition = to.getStationId();
               fragment.fromText = from.getName();
               fragment.toText = to.getName();
            }
            return unit;
         }
         default: {
            // Any variant above 3 also ends up here and stores the Station objects.
            Station from = (Station)first;
            Station to = (Station)second;
            int defaultTab = HomeFragmentNew.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Log.d("StationSelection", "From=" + from + ", To=" + to);
            if (from != null && to != null) {
               fragment.fromStation = from;
               fragment.toStation = to;
               fragment.fromText = from.getName();
               fragment.toText = to.getName();
            }
            return unit;
         }
      }
   }
}
