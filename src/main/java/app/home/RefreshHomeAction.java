/*
 * No-argument action that opens the fragment's current latitude and longitude in a map. Every
 * variant makes the same call, and the coordinates are read when the action runs, not when it is
 * built, so later location changes are picked up.
 */
package app.home;

import checks.Preconditions2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RefreshHomeAction implements Function0 {
   public final int variant;
   public final HomeFragment fragment;

   public RefreshHomeAction(HomeFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      HomeFragment fragment = this.fragment;
      switch (variant) {
         case 0:
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            fragment.openInMaps(fragment.latitude, fragment.longitude);
            return unit;
         case 1:
            Preconditions2.checkNotNullParameter(fragment, "this$0");
            fragment.openInMaps(fragment.latitude, fragment.longitude);
            return unit;
         default:
            // Unlike variants 0 and 1, this branch runs no null check on the fragment first.
            fragment.openInMaps(fragment.latitude, fragment.longitude);
            return unit;
      }
   }
}
