/*
 * Single function object whose behaviour is chosen by the selector fixed at construction.
 * Selectors 0 and 1 pull the distance and the station id from a StationNode. Selector 4 takes a
 * Firestore document reference, shows a toast and logs. The rest return a name or English name
 * from a Station or StationDtoItem. Callers must pass an argument of the type the chosen selector
 * casts to, or the cast throws ClassCastException. A null argument passes the cast and reaches the
 * null check instead.
 */
package app.metro;

import kotlin.Unit;

import functions.UnaryFunction;

import android.util.Log;

import app.core.AdManager;

import com.rennero.cairometro.feature_data.data.local.Station;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDtoItem;
import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import checks.Preconditions2;

import com.google.firebase.firestore.DocumentReference;

// One class for several small lambdas; the selector picks which one runs.
public final class StationMapper implements UnaryFunction {

    /**
     * Picks the branch in invoke; 0 to 13 have their own case, and any other value, negatives
     * included, falls to the default branch, which returns Station.getName.
     */
    public final int selector;

    public StationMapper(int selector) {
        this.selector = selector;
    }

    /**
     * Returns a boxed Integer for selectors 0 and 1, Unit.INSTANCE for 4 and a name value for the
     * others, so callers must cast the Object result to match the selector they built.
     */
    @Override
    public final Object invoke(Object it) {
        switch (selector) {
            case 0: {
                StationNode stationNode = (StationNode) it;
                Preconditions2.checkNotNull(stationNode, "it");
                // Boxed via Integer.valueOf to fit the Object return type of invoke.
                return Integer.valueOf(stationNode.distance);
            }
            case 1: {
                StationNode stationNode2 = (StationNode) it;
                Preconditions2.checkNotNull(stationNode2, "it");
                return Integer.valueOf(stationNode2.stationId);
            }
            // Cases 2 and 3 both take a Station and return getEnglishName and getName
            // respectively.
            case 2:{
                Station station = (Station) it;
                int defaultPosition = TicketCalculationActivity.defaultPosition;
                Preconditions2.checkNotNull(station, "it");
                return station.getEnglishName();
            }
            case 3:{
                Station station2 = (Station) it;
                int defaultPosition2 = TicketCalculationActivity.defaultPosition;
                Preconditions2.checkNotNull(station2, "it");
                return station2.getName();
            }
            case 4:{
                // Shows a toast, logs a success message under the "Firestore" tag and returns
                // Unit.INSTANCE, Kotlin's no-value result.
                DocumentReference document = (DocumentReference) it;
                AdManager.showToast("تم الارسال");
                Log.d("Firestore", "Document added successfully");
                return Unit.INSTANCE;
            }
            // Cases 5 to 13 split by argument type: 6, 10, 11 and 12 take a StationDtoItem and
            // return getName; 5, 8 and 13 take a Station and return getEnglishName; 7 and 9 take a
            // Station and return getName, the same as the default.
            case 5:{
                Station station = (Station) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(station, "it");
                return station.getEnglishName();
            }
            case 6:{
                StationDtoItem stationDtoItem = (StationDtoItem) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(stationDtoItem, "it");
                return stationDtoItem.getName();
            }
            case 7:{
                Station station = (Station) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(station, "it");
                return station.getName();
            }
            case 8:{
                Station station = (Station) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(station, "it");
                return station.getEnglishName();
            }
            case 9:{
                Station station = (Station) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(station, "it");
                return station.getName();
            }
            case 10:{
                StationDtoItem stationDtoItem = (StationDtoItem) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(stationDtoItem, "it");
                return stationDtoItem.getName();
            }
            case 11:{
                StationDtoItem stationDtoItem = (StationDtoItem) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(stationDtoItem, "it");
                return stationDtoItem.getName();
            }
            case 12:{
                StationDtoItem stationDtoItem = (StationDtoItem) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(stationDtoItem, "it");
                return stationDtoItem.getName();
            }
            case 13:{
                Station station = (Station) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(station, "it");
                return station.getEnglishName();
            }
            default:{
                Station station = (Station) it;
                int HOME_INDEX = HomeFragmentNew.defaultIndex;
                Preconditions2.checkNotNull(station, "it");
                return station.getName();
            }
        }
    }
}
