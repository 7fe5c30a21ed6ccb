/*
 * Deferred action that shows a prepared styled text in the picker fragment and makes tapping it
 * open the home fragment's location in a map. The picker, the text and the fragment are captured
 * at construction and used only when the action runs.
 */
package app.home;

import android.text.SpannableString;

import app.ralrevel.RalreVelFragment;

import checks.Preconditions2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowSpannedTextAction implements Function0 {
   public final RalreVelFragment picker;
   public final SpannableString text;
   public final HomeFragment fragment;

   public ShowSpannedTextAction(RalreVelFragment picker, SpannableString text, HomeFragment fragment) {
      this.picker = picker;
      this.text = text;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      RalreVelFragment picker = this.picker;
      Preconditions2.checkNotNullParameter(picker, "$this_apply");
      SpannableString text = this.text;
      Preconditions2.checkNotNullParameter(text, "$text");
      HomeFragment fragment = this.fragment;
      Preconditions2.checkNotNullParameter(fragment, "this$0");
      picker.showText(text);
      // Uses variant 1 of RefreshHomeAction, which opens the map at the coordinates read at click
      // time.
      picker.setOnClickAction(new RefreshHomeAction(fragment, 1));
      return Unit.INSTANCE;
   }
}
