/*
 * Resumption state for the view model's processEffect: it saves the incoming result and calls
 * processEffect again, passing itself.
 */
package app.home;

import async.Continuation;
import continuations.ContinuationImpl;

public final class TrainLinesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LinesViewModel repository;
   public LinesViewModel owner;

   public TrainLinesContinuation(LinesViewModel repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in, so the state bits already in label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.repository.processEffect(null, this);
   }
}
