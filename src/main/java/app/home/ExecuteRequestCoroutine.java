/*
 * Coroutine body that runs one HTTP request synchronously and yields its response. create rebinds
 * the captured client and request to a new completion, and invoke runs that copy immediately,
 * returning whatever invokeSuspend returns rather than Unit.
 */
package app.home;

import kotlin.ResultKt;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import async.Continuation;
import calls.RealCall;
import checks.Preconditions2;
import continuations.SuspendLambda;
import functions.Function2;
import http.HttpClient;
import lang.Unit;
import net.Request;
import scopes.CoroutineScope;

public final class ExecuteRequestCoroutine extends SuspendLambda implements Function2 {
   public final HttpClient client;
   public final Request request;

   public ExecuteRequestCoroutine(HttpClient client, Request request, Continuation completion) {
      super(2, completion);
      this.client = client;
      this.request = request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         HttpClient client = this.client;
         Request request = this.request;
         Preconditions2.checkNotNullParameter(request, "request");
         // A fresh call object is built on every run and executed through the Firebase Performance
         // wrapper, which times the request; this blocks the calling thread until a response or an
         // error arrives.
         return FirebasePerfOkHttpClient.execute(new RealCall(client, request, false));
      } catch (Throwable thrown) {
         // Any failure, including a checked I/O exception, reaches the coroutine's caller
         // unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ExecuteRequestCoroutine(this.client, this.request, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ExecuteRequestCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
