/*
 * Coroutine body that looks up a place name with the Android Geocoder and hands the matches back
 * through a shared reference holder. The launching code supplies the holder, and invokeSuspend
 * writes the list into its element, so the caller reads the result from the holder after the
 * coroutine finishes rather than from a return value.
 */
package app.home;

import kotlin.ResultKt;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class GeocodeAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * create passes this same holder to each new instance, so every copy writes to the one object
    * the launcher reads.
    */
   public final ObjectRef resultHolder;
   public final Geocoder geocoder;
   public final String query;

   public GeocodeAddressCoroutine(ObjectRef resultHolder, Geocoder geocoder, String query, Continuation completion) {
      super(2, completion);
      this.resultHolder = resultHolder;
      this.geocoder = geocoder;
      this.query = query;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      GeocodeAddressCoroutine coroutine = (GeocodeAddressCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Geocoder geocoder = this.geocoder;
      String query = this.query;
      return new GeocodeAddressCoroutine(this.resultHolder, geocoder, query, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         String query = this.query;
         // Asks for at most one match; the list may be empty when nothing matches, and the call
         // blocks while the lookup runs.
         List<Address> matchingAddresses = this.geocoder.getFromLocationName(query, 1);
         this.resultHolder.element = matchingAddresses;
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Geocoder errors are rethrown as they are, and because the assignment comes after the
         // lookup, the holder keeps its old value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
