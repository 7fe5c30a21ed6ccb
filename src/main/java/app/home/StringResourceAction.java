/*
 * No-argument action that sets the picker's search text to the localized finding-nearest-station
 * message. Both branches of the variant switch run identical steps, so the variant number has no
 * effect on the outcome.
 */
package app.home;

import com.rennero.cairometro.R;
import app.ralrevel.RalreVelFragment;

import checks.Preconditions2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StringResourceAction implements Function0 {
   public final int variant;
   public final RalreVelFragment picker;

   public StringResourceAction(RalreVelFragment picker, int variant) {
      this.variant = variant;
      this.picker = picker;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      RalreVelFragment picker = this.picker;
      switch (variant) {
         case 0: {
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(picker, "$this_apply");
            // The string is read from the picker's resources when the action runs, so it follows
            // the current locale.
            String text = picker.getString(R.string.finding_nearest_station);
            // Checks the platform call's result, so a null string throws before it reaches
            // setSearchText.
            Preconditions2.checkNotNullExpressionValue(text, "getString(...)");
            picker.setSearchText(text);
            return unit;
         }
         default: {
            int defaultTab = HomeFragment.DEFAULT_TAB;
            Preconditions2.checkNotNullParameter(picker, "$this_apply");
            String text = picker.getString(R.string.finding_nearest_station);
            Preconditions2.checkNotNullExpressionValue(text, "getString(...)");
            picker.setSearchText(text);
            return unit;
         }
      }
   }
}
