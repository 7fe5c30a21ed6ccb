/*
 * A single callback type whose variant number decides how an incoming value drives the home
 * fragment's location flow. Variants 0 and 1 take coordinates or an address text, show the search
 * dialog if one exists and launch a background lookup. Variant 2 reacts to a location-settings
 * success by requesting updates, and any other variant takes a search result and starts a
 * nearby-station search directly. A null coordinate or address is only logged.
 */
package app.home;

import androidx.lifecycle.LifecycleOwnerKt;
import android.location.Location;
import android.util.Log;

import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result;

import java.util.List;

import app.di.MetroType;

import checks.Preconditions2;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.functions.Function1;
import geo.LatLng;
import kotlin.Unit;
import com.google.android.gms.location.LocationSettingsResponse;

public final class HomeLocationCallback implements Function1<Object, Unit> {
   public final int variant;
   public final HomeFragment fragment;

   public HomeLocationCallback(HomeFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      HomeFragment fragment = this.fragment;
      // The variant is fixed at construction, so each instance always expects the same value type;
      // a value of another type fails with a cast error.
      switch (variant) {
         case 0: {
            LatLng coordinates = (LatLng)value;
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            if (coordinates != null) {
               Log.d("LocationData coordinator ", coordinates.toString());
               // The provider name is left empty; only latitude and longitude are filled in.
               Location location = new Location("");
               location.setLatitude(((Number)coordinates.latitude).doubleValue());
               location.setLongitude(((Number)coordinates.longitude).doubleValue());
               DialogFragment searchDialog = fragment.searchDialog;
               if (searchDialog != null) {
                  searchDialog.show(fragment.getChildFragmentManager(), "tag");
               }

               // Searches both metro and LRT stations, with both flags false, unlike the true,
               // true used for search results below.
               List metroTypes = CollectionsKt.listOf(new MetroType[]{MetroType.METRO, MetroType.LRT});
               cursor.CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                       new NearbyStationsSearch(fragment, metroTypes, location, false, false, null), 3);
               // Set only when a lookup was launched; a null value leaves it unchanged.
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
                  searchDialog.show(fragment.getChildFragmentManager(), "tag");
               }

               // The address is geocoded in the fragment's lifecycle scope, so the work is
               // cancelled when that lifecycle is destroyed.
               cursor.CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new GeocodeAddressSuspend(fragment, address, null), 3);
               fragment.observersAttached = true;
            }

            Log.d("LocationData fragment ", String.valueOf(address));
            return unit;
         }
         case 2: {
            LocationSettingsResponse response = (LocationSettingsResponse)value;
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Log.d("ewwewewe", response.toString());
            // The settings check succeeded, so updates are requested right away.
            fragment.requestLocationUpdates();
            return unit;
         }
         default: {
            Result result = (Result)value;
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            Preconditions2.checkNotNullParameter(result, "it");
            // Unlike variant 0, no dialog is shown and observersAttached is not set; the result's
            // position is converted straight into a Location.
            Location location = new Location("");
            location.setLatitude(result.getPosition().getLat());
            location.setLongitude(result.getPosition().getLon());
            List metroTypes = CollectionsKt.listOf(new MetroType[]{MetroType.METRO, MetroType.LRT});
            cursor.CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new NearbyStationsSearch(fragment, metroTypes, location, true, true, null), 3);
            return unit;
         }
      }
   }
}
