/*
 * Resumption state for the fragment's suspending URL-location lookup: it stores the incoming
 * result and calls HomeFragmentNew.resolveLocationFromUrl again, passing itself.
 */
package app.home;

import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import async.Continuation;
import continuations.ContinuationImpl;

public final class HomeFragmentContinuation extends ContinuationImpl {
   public Object savedState;
   public Object result;
   public int label;
   public final HomeFragmentNew fragment;

   public HomeFragmentContinuation(HomeFragmentNew fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORs in the sign bit, so the state bits already held in label are kept.
      this.label |= Integer.MIN_VALUE;
      return HomeFragmentNew.resolveLocationFromUrl(this.fragment, null, this);
   }
}
