/*
 * Flow collector that replaces one of the fragment's two station caches with each emitted list:
 * the metro list when isFrom is true, and the LRT list otherwise.
 */
package app.home;

import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class StationListCollector implements FlowCollector {
   public final boolean isFrom;
   public final HomeFragmentNew fragment;

   public StationListCollector(boolean isFrom, HomeFragmentNew fragment) {
      this.isFrom = isFrom;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      List stations = (List)value;
      ArrayList target;
      if (this.isFrom) {
         // Clearing first makes each emission a full replacement, so repeated emissions do not
         // duplicate stations.
         this.fragment.metroStations.clear();
         target = this.fragment.metroStations;
      } else {
         this.fragment.lrtStations.clear();
         target = this.fragment.lrtStations;
      }

      target.addAll((Collection)stations);
      return Unit.INSTANCE;
   }
}
