/*
 * Polls a condition while draining the main looper, for tests that wait on work done on other
 * threads.
 */
package com.rennero.cairometro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** For tests whose screens wait on Room, which answers on its own threads. */
public final class MainLooperWait {
    private MainLooperWait() {}

    /** Runs the main looper until the condition holds (20 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of idling plus a real 50 ms sleep, about 20 s; the loop stops once
        // the condition is true, and the final assertion fails the test if it never became true.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
