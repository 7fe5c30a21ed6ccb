package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.location.Location;
import android.text.SpannableString;
import android.view.View;

import app.bindings.CardFormBinding;
import app.session.BaseFragment;
import ralrevel.RalreVelDialog;
import com.rennero.cairometro.feature_data.data.local.Station;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Collector that finds the nearest station from a list and updates the UI.
 *
 * <p>It finds the nearest station from the provided list, builds a text
 * with the station name and distance, and shows it.</p>
 */
public final class NearestStationCollector implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * Selects the target fragment type: 0 for {@link HomeFragment}, otherwise {@link HomeFragmentNew}.
     */
    public final int kind;

    /**
     * The location of the user, used to compute distances.
     */
    public final Location location;

    /**
     * The fragment that receives the result.
     */
    public final BaseFragment target;

    /**
     * Whether to show the result in a dialog instead of updating the label.
     */
    public final boolean showDialog;

    /**
     * Whether to update the label from a coroutine.
     */
    public final boolean launchCoroutine;

    /**
     * Creates a collector for finding the nearest station.
     *
     * @param location the user's location
     * @param target the fragment that receives the result
     * @param showDialog whether to display a dialog
     * @param launchCoroutine whether to update the label from a coroutine
     * @param kind the target fragment type
     */
    public NearestStationCollector(Location location, BaseFragment target, boolean showDialog, boolean launchCoroutine, int kind) {
        this.kind = kind;
        this.location = location;
        this.target = target;
        this.showDialog = showDialog;
        this.launchCoroutine = launchCoroutine;
    }

    /**
     * Called each time a new list of stations is received.
     *
     * @param stations list of all metro stations
     * @param continuation coroutine continuation
     * @return unit or suspended state
     */
    @Override
    public final Object emit(Object stations, kotlin.coroutines.Continuation continuation) {
        // Both branches call the same method; the real split on kind happens inside
        // findNearestStation.
        switch (kind) {
            case 0:
                return findNearestStation((List) stations, continuation);
            default:
                return findNearestStation((List) stations, continuation);
        }
    }

    /**
     * Finds the closest station, then either shows a dialog or updates a label with it.
     *
     * @param stations the list of all stations
     * @param continuation coroutine continuation
     * @return unit or suspended state
     */
    public final Object findNearestStation(List stations, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                // Compute distance to each station, then pick the smallest one.
                ArrayList distances = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stations, 10));
                for (Station s : (Iterable<Station>) stations) {
                    // The provider string is empty because the Location only carries coordinates
                    // for distanceTo, which returns metres as a float.
                    Location stationLocation = new Location("");
                    stationLocation.setLatitude(s.getLatitude());
                    stationLocation.setLongitude(s.getLongitude());
                    float distance = location.distanceTo(stationLocation);
                    distances.add(new kotlin.Pair(s, distance));
                }

                Iterator iterator = distances.iterator();
                kotlin.Pair nearest;
                // An empty station list yields no nearest entry, so nothing in the UI is touched
                // and Unit is returned.
                if (!iterator.hasNext()) {
                    nearest = null;
                } else {
                    nearest = (kotlin.Pair) iterator.next();
                    if (iterator.hasNext()) {
                        float minDistance = ((Number) nearest.getSecond()).floatValue();
                        do {
                            kotlin.Pair candidate = (kotlin.Pair) iterator.next();
                            float candidateDistance = ((Number) candidate.getSecond()).floatValue();
                            // Only a strictly smaller distance replaces the current pick, so on
                            // ties the earliest station in list order wins. For example, with
                            // distances 300, 120 and 120 the second station is chosen.
                            if (Float.compare(minDistance, candidateDistance) > 0) {
                                nearest = candidate;
                                minDistance = candidateDistance;
                            }
                        } while (iterator.hasNext());
                    }
                }

                if (nearest != null) {

                    // Kind 0 assumes target is a HomeFragment; any other type makes this cast
                    // throw ClassCastException.
                    HomeFragment mapScreen = (HomeFragment) target;
                    Station station = (Station) nearest.getFirst();
                    float distance = ((Number) nearest.getSecond()).floatValue();

                    // Choose station name based on current language.
                    String name = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? station.getEnglishName() : station.getName();

                    // Keep track of station's location in the fragment.
                    mapScreen.latitude = station.getLatitude();
                    mapScreen.longitude = station.getLongitude();

                    if (showDialog) {
                        // Show the distance in a dialog.
                        String text = name;
                        SpannableString spannableString =  mapScreen.buildHighlightedText(text, distance);
                        RalreVelDialog ralreVelDialog = new RalreVelDialog();
                        ralreVelDialog.textAction = new ShowSpannedTextAction(ralreVelDialog, spannableString, mapScreen);
                        // Opens the dialog on the fragment's FragmentManager with the fixed tag
                        // "tag".
                        ralreVelDialog.d0(mapScreen.m(), "tag");

                    } else if (launchCoroutine) {
                        // Runs the label update on the kotlinx.coroutines.Dispatchers.getMain() context and waits for it. A
                        // suspended result is passed up unchanged so the caller resumes later;
                        // otherwise Unit is returned.
                        Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new StationLabelCoroutine(mapScreen, name, distance, null), continuation);
                        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
                    } else {
                        String text = name;
                        SpannableString spannableString =   mapScreen.buildHighlightedText(text, distance);

                        RalreVelDialog ralreVelDialog = mapScreen.searchDialog;
                        if (ralreVelDialog != null) {
                            ralreVelDialog.setMessage(spannableString);
                        }

                        RalreVelDialog ralreVelDialog2 = mapScreen.searchDialog;
                        if (ralreVelDialog2 != null) {
                            // Uses the search dialog here, while StationLabelCoroutine updates
                            // loadingDialog.
                            ralreVelDialog2.setPositiveAction(new RefreshHomeAction(mapScreen, 0)); }
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Compute distance to each station, then pick the smallest one.
                ArrayList distances = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stations, 10));
                for (Station s : (Iterable<Station>) stations) {
                    Location stationLocation = new Location("");
                    stationLocation.setLatitude(s.getLatitude());
                    stationLocation.setLongitude(s.getLongitude());
                    float distance = location.distanceTo(stationLocation);
                    distances.add(new kotlin.Pair(s, distance));
                }

                Iterator iterator = distances.iterator();
                kotlin.Pair nearest;
                if (!iterator.hasNext()) {
                    nearest = null;
                } else {
                    nearest = (kotlin.Pair) iterator.next();
                    if (iterator.hasNext()) {
                        float minDistance = ((Number) nearest.getSecond()).floatValue();
                        do {
                            kotlin.Pair candidate = (kotlin.Pair) iterator.next();
                            float candidateDistance = ((Number) candidate.getSecond()).floatValue();
                            if (Float.compare(minDistance, candidateDistance) > 0) {
                                nearest = candidate;
                                minDistance = candidateDistance;
                            }
                        } while (iterator.hasNext());
                    }
                }

                if (nearest != null) {

                    // Any kind other than 0 assumes target is a HomeFragmentNew.
                    HomeFragmentNew homeScreen = (HomeFragmentNew) target;
                    Station station = (Station) nearest.getFirst();
                    float distance = ((Number) nearest.getSecond()).floatValue();

                    // Choose station name based on current language.
                    String name = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? station.getEnglishName() : station.getName();

                    // Keep track of station's location in the fragment.
                    homeScreen.latitude = station.getLatitude();
                    homeScreen.longitude = station.getLongitude();

                    CardFormBinding binding;
                    if (showDialog) {
                        SpannableString spannableString = homeScreen.buildDistanceText(name, distance);
                        // Binding is null outside the view's lifetime; in that case h0 reports the
                        // uninitialised property and the throw is never reached.
                        CardFormBinding currentBinding = homeScreen.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentBinding.nearestStationText.setText(spannableString);
                        binding = homeScreen.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        if (launchCoroutine) {
                            Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new DistanceTextUpdate(homeScreen, name, distance, null), continuation);
                            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
                        }
                        SpannableString spannableString = homeScreen.buildDistanceText(name, distance);
                        CardFormBinding currentBinding = homeScreen.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentBinding.nearestStationText.setText(spannableString);
                        binding = homeScreen.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The spinner is hidden only on the two synchronous paths; the coroutine path
                    // returns before this line.
                    binding.loadingSpinner.setVisibility(View.GONE);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
