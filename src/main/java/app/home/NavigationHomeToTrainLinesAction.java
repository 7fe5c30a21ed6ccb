/*
 * Navigation directions from the home screen to the train-lines screen, carrying the chosen start
 * and end stations by id and name. The constructor rejects null names, getArguments copies the
 * four values into a new Bundle on each call, and getActionId returns the fixed action resource.
 * equals and hashCode use all four values, so directions for the same station pair compare equal.
 */
package app.home;

import com.rennero.cairometro.R;
import android.os.Bundle;

import checks.Preconditions2;
import androidx.navigation.NavDirections;
import support.Hashes;
import text.StringBuilders;

public final class NavigationHomeToTrainLinesAction implements NavDirections {
   public final int fromStationId;
   public final int toStationId;
   public final String fromStationName;
   public final String toStationName;
   public final int actionId;

   public NavigationHomeToTrainLinesAction(int fromStationId, int toStationId, String fromStationName, String toStationName) {
      // Null names fail here at construction, so the later hashing and bundling always get
      // non-null names.
      Preconditions2.checkNotNullParameter(fromStationName, "fromStationName");
      Preconditions2.checkNotNullParameter(toStationName, "toStationName");
      this.fromStationId = fromStationId;
      this.toStationId = toStationId;
      this.fromStationName = fromStationName;
      this.toStationName = toStationName;
      this.actionId = R.id.action_navigation_home_to_trainLinesFragment;
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on each call, so a caller can change the returned arguments without
      // affecting this object.
      Bundle bundle = new Bundle();
      bundle.putInt("fromStationId", this.fromStationId);
      bundle.putInt("toStationId", this.toStationId);
      bundle.putString("fromStationName", this.fromStationName);
      bundle.putString("toStationName", this.toStationName);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("ActionNavigationHomeToTrainLinesFragment(fromStationId=").append(this.fromStationId)
              .append(", toStationId=").append(this.toStationId).append(", fromStationName=").append(this.fromStationName).append(", toStationName="),
              this.toStationName, ')');
   }

   @Override
   public final int hashCode() {
      // With ids 1 and 3 this gives (1*31+3)*31 = 1054, which is then passed with fromStationName
      // to Hashes.hashStep.
      int hash = (this.fromStationId * 31 + this.toStationId) * 31;
      int combined = Hashes.hashStep(this.fromStationName, hash, 31);
      return this.toStationName.hashCode() + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NavigationHomeToTrainLinesAction)) {
         return false;
      }
      NavigationHomeToTrainLinesAction action = (NavigationHomeToTrainLinesAction)other;
      // The cheap int comparisons run first, and the names are compared only when both ids match.
      if (this.fromStationId != action.fromStationId) {
         return false;
      }
      if (this.toStationId != action.toStationId) {
         return false;
      }
      if (!Preconditions2.areEqual(this.fromStationName, action.fromStationName)) {
         return false;
      }
      return Preconditions2.areEqual(this.toStationName, action.toStationName);
   }
}
