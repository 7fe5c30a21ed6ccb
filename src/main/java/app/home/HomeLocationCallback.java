package app.home;

import android.location.Location;
import android.util.Log;

import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result;

import java.util.List;

import app.di.MetroType;

import builders.Builders;
import checks.Preconditions2;
import collections.Lists;
import fragments.DialogFragment;
import functions.Function1;
import lang.Pair;
import lang.Unit;
import locationsettings.SettingsResponse;

/**
 * Location-related callbacks; variant picks coordinate pair, address string, settings response, or
 * search result input.
 */
public final class HomeLocationCallback implements Function1 {
   public final int variant;
   public final HomeFragment fragment;

   public HomeLocationCallback(HomeFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      HomeFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            Pair coordinates = (Pair)value;
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            // Null coordinates are only logged; no dialog or search is started.
            if (coordinates != null) {
               Log.d("LocationData coordinator ", coordinates.toString());
               // An empty provider name is enough because the Location only carries latitude and
               // longitude into the search.
               Location location = new Location("");
               location.setLatitude(((Number)coordinates.first).doubleValue());
               location.setLongitude(((Number)coordinates.second).doubleValue());
               DialogFragment searchDialog = fragment.searchDialog;
               if (searchDialog != null) {
                  searchDialog.show(fragment.getHostContext(), "tag");
               }

               // Searches both metro and LRT stations near the point.
               List metroTypes = Lists.listOf(new MetroType[]{MetroType.METRO, MetroType.LRT});
               Builders.launch(com.bumptech.glide.c_2.o(fragment), null, null,
                       new NearbyStationsSearch(fragment, metroTypes, location, false, false, null), 3);
               // Marked only after a search has been launched.
               fragment.observersAttached = true;
            }

            Log.d("LocationData fragment ", String.valueOf(coordinates));
            return unit;
         }
         case 1: {
            String address = (String)value;
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            if (address != null) {
               DialogFragment searchDialog = fragment.searchDialog;
               if (searchDialog != null) {
                  searchDialog.show(fragment.getHostContext(), "tag");
               }

               // The address is geocoded inside the coroutine rather than on this thread.
               Builders.launch(com.bumptech.glide.c_2.o(fragment), null, null, new GeocodeAddressSuspend(fragment, address, null), 3);
               fragment.observersAttached = true;
            }

            Log.d("LocationData fragment ", String.valueOf(address));
            return unit;
         }
         case 2: {
            SettingsResponse response = (SettingsResponse)value;
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Log.d("ewwewewe", response.toString());
            fragment.fetchCurrentLocation();
            return unit;
         }
         default: {
            Result result = (Result)value;
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Preconditions2.checkNotNullParameter(result, "it");
            Location location = new Location("");
            location.setLatitude(result.getPosition().getLat());
            location.setLongitude(result.getPosition().getLon());
            List metroTypes = Lists.listOf(new MetroType[]{MetroType.METRO, MetroType.LRT});
            // Search results run with both flags true, unlike the coordinate path, and do not show
            // the dialog or set observersAttached.
            Builders.launch(com.bumptech.glide.c_2.o(fragment), null, null, new NearbyStationsSearch(fragment, metroTypes, location, true, true, null), 3);
            return unit;
         }
      }
   }
}
