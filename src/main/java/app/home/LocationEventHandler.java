/*
 * Reacts to location-related results for the home screen, one kind of value per index. A
 * coordinate pair or a string starts a nearby-station lookup and shows the spinner. A
 * location-settings response leads to requestLocationPermission. A search result's position starts
 * the same lookup with both flags set. Each branch casts the value to the type its index expects,
 * so a handler paired with the wrong source fails with ClassCastException.
 */
package app.home;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import android.location.Location;
import android.util.Log;
import android.view.View;

import app.bindings.CardFormBinding;
import app.di.MetroType;
import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

public final class LocationEventHandler implements R7.l_2 {

    public final int index;
    public final HomeFragmentNew fragment;

    public LocationEventHandler(HomeFragmentNew fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.index) {

                case 0:

                    // A null pair is allowed; the branch then skips the lookup and only logs.
                    geo.LatLng pair = (geo.LatLng) value;

                    int i = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    if (pair != null) {
                        CardFormBinding binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.loadingSpinner.setVisibility(View.VISIBLE);
                        Log.d("LocationData coordinator ", pair.toString());
                        // The Location is built with an empty provider name and just the two
                        // coordinates. The casts through Number accept any boxed numeric type for
                        // latitude and longitude.
                        Location location = new Location("");
                        location.setLatitude(((Number) pair.latitude).doubleValue());
                        location.setLongitude(((Number) pair.longitude).doubleValue());
                        // Searches over both METRO and LRT with both flags false, whereas the
                        // default branch passes true for both. observersRegistered is set only
                        // after a lookup has been started.
                        this.fragment.loadNearbyStations(location, false, kotlin.collections.CollectionsKt.listOf(new MetroType[]{MetroType.METRO, MetroType.LRT}), false);
                        this.fragment.observersRegistered=true;

                    }
                    Log.d("LocationData fragment ", String.valueOf(pair));
                    return unit;

                case 1:

                    String s = (String) value;

                    int keys = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    if (s != null) {
                        CardFormBinding binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.loadingSpinner.setVisibility(View.VISIBLE);
                        // HomeLocationLoader runs in the fragment's lifecycle scope, so its work
                        // is bound to that lifecycle rather than to this call. A null string skips
                        // it.
                        cursor.CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new HomeLocationLoader( this.fragment, s, null), 3);
                        this.fragment.observersRegistered=true;

                    }
                    Log.d("LocationData fragment ", String.valueOf(s));
                    return unit;

                case 2:

                    com.google.android.gms.location.LocationSettingsResponse oc = (com.google.android.gms.location.LocationSettingsResponse) value;

                    int index2 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    // Unlike the other branches there is no null check, so a null response throws
                    // here before requestLocationPermission is reached.
                    Log.d("ewwewewe", oc.toString());
                    this.fragment.requestLocationPermission();
                    return unit;

                default: // case 3:

                    Result result = (Result) value;

                    int keys2 = HomeFragmentNew.defaultIndex;

                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                    // A null result fails with NullPointerException. This branch neither shows the
                    // spinner nor sets observersRegistered.
                    Intrinsics.checkNotNullParameter(result, "it");

                    Location location2 = new Location("");
                    location2.setLatitude(result.getPosition().getLat());
                    location2.setLongitude(result.getPosition().getLon());
                    this.fragment.loadNearbyStations(location2, true, kotlin.collections.CollectionsKt.listOf(new MetroType[]{MetroType.METRO, MetroType.LRT}), true);
                    return unit;

            }
    }
}
