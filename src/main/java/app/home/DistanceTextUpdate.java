/*
 * Coroutine body that writes a distance and estimated-time message into the fragment's hint view
 * and then hides its loading spinner. The constructor captures the fragment, the time text and the
 * distance. create copies them into a fresh instance bound to a new completion, and invoke runs
 * that instance's invokeSuspend at once and returns Unit.
 */
package app.home;

import kotlin.ResultKt;
import android.text.SpannableString;

import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import app.bindings.CardFormBinding;

import kotlin.coroutines.Continuation;
import checks.Preconditions2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DistanceTextUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeFragmentNew fragment;
   public final String estimatedTime;
   public final float distance;

   public DistanceTextUpdate(HomeFragmentNew fragment, String estimatedTime, float distance, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.estimatedTime = estimatedTime;
      this.distance = distance;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      DistanceTextUpdate update = (DistanceTextUpdate)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String estimatedTime = this.estimatedTime;
      float distance = this.distance;
      return new DistanceTextUpdate(this.fragment, estimatedTime, distance, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so the views are not touched in that
      // case.
      ResultKt.throwOnFailure(result);
      String estimatedTime = this.estimatedTime;
      HomeFragmentNew fragment = this.fragment;
      // The text is built before the binding is checked, so buildDistanceText still runs when the
      // binding is null.
      SpannableString highlightedEstimatedTime = fragment.buildDistanceText(estimatedTime, this.distance);
      CardFormBinding binding = fragment.binding;
      // A null binding throws an uninitialized-property error instead of updating; the throw null
      // after it is reached only if that call returns.
      if (binding == null) {
         Preconditions2.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.hintView.setText(highlightedEstimatedTime);
      CardFormBinding currentBinding = fragment.binding;
      if (currentBinding == null) {
         Preconditions2.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // 8 is View.GONE, so once the text is shown the spinner is hidden and takes no layout space.
      currentBinding.loadingSpinner.setVisibility(8);
      return Unit.INSTANCE;
   }
}
