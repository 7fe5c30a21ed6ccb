/*
 * Two-argument suspend lambda, launched by LocalizedAdActivity, that registers an
 * InitializationListener with the J0_2 singleton. On the first call only, it also starts ads SDK
 * setup for that activity. Registration runs under lock manager.b, and setup runs under lock
 * manager.e_3. Setup finishes on a background executor or on the current thread, depending on
 * flags.
 */
package app.session;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.F8_2;
import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.sb;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import p2.q_2;

import w2.H0_2;
import w2.I0_2;
import w2.J0_2;
import w2.V0_2;
import w2.c0_2;

public final class AdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalizedAdActivity this$0;

    public AdsInitializer(LocalizedAdActivity this$0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create and runs it with Unit as the resume
        // value.
        return ((AdsInitializer) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the activity and the completion carry over.
        return new AdsInitializer(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the value this coroutine was resumed with is a failure.
        ResultKt.throwOnFailure($result);
        InitializationListener listener = new InitializationListener();
        J0_2 manager = J0_2.e();
        LocalizedAdActivity shardStart = this.this$0;
        // Register the listener; only the first caller goes on to start initialization.
        synchronized (manager.b) {
            // Once an earlier call has set flag c, later listeners are only queued in f and
            // nothing else runs.
            if (manager.c) {
                ((ArrayList) manager.f).add(listener);
                return Unit.INSTANCE;
            }
            // When flag d is set, manager.d() runs instead and this listener is never added to f.
            if (manager.d) {
                manager.d();
                return Unit.INSTANCE;
            }
            // Setting c before the lock is released sends every later caller into the queuing
            // branch.
            manager.c = true;
            ((ArrayList) manager.f).add(listener);
        }
        // A null activity throws IllegalArgumentException after c has already been set.
        if (shardStart != null) {
            synchronized (manager.e_3) {
                try {
                    // A RemoteException from any of these calls skips the rest of this try,
                    // including the request configuration, but the thread choice below still runs.
                    manager.c(shardStart);
                    ((c0_2) manager.g).s4(new I0_2(manager));
                    ((c0_2) manager.g).j3(new sb());
                    q_2 configuration = (q_2) manager.i;
                    // The configuration is pushed only when a or b differs from -1, and a failure
                    // there is only logged.
                    if (configuration.a != -1 || configuration.b != -1) {
                        try {
                            ((c0_2) manager.g).i1(new V0_2(configuration));
                        } catch (RemoteException e) {
                            A2.g_2.K("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    A2.g_2.Q("MobileAdsSettingManager initialization failed", e);
                }
                d8_2.a(shardStart);
                // With F8_2.a and flag d8_2.ha both true, H0_2 built with 0 runs on A2.b_2.a. With
                // F8_2.b and ha true, H0_2 built with 1 runs on A2.b_2.b. Otherwise manager.g runs
                // on the coroutine's own thread.
                if (!((Boolean) F8_2.a.m()) || !((Boolean) w2.q_2.d.c.a(d8_2.ha))) {
                    if ((Boolean) F8_2.b.m() && ((Boolean) w2.q_2.d.c.a(d8_2.ha))) {
                        A2.b_2.b.execute(new H0_2(manager, shardStart, 1));
                    } else {
                        A2.g_2.E("Initializing on calling thread");
                        manager.g(shardStart);
                    }
                } else {
                    A2.g_2.E("Initializing on bg thread");
                    A2.b_2.a.execute(new H0_2(manager, shardStart, 0));
                }
            }
        } else {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        return Unit.INSTANCE;
    }
}
