/*
 * Three-argument callback that accepts a station, a metro station and a route text and returns
 * Unit without using them.
 */
package app.home;

import com.rennero.cairometro.feature_data.data.local.Station;

import app.metro.MetroStation;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StationSelectionHandler implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // The casts still run, so arguments of other types fail with a cast error.
      Station station = (Station)first;
      MetroStation metroStation = (MetroStation)second;
      String route = (String)third;
      int defaultTab = HomeFragment.DEFAULT_TAB;
      return Unit.INSTANCE;
   }
}
