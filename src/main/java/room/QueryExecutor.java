/*
 * execute runs callable through CoroutinesRoom.execute outside a transaction; cancelling the
 * calling coroutine cancels signal, and from Java the return is either the result or the suspended
 * marker.
 */
package room;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** androidx.room.CoroutinesRoom.execute for a cancellable read outside a transaction. */
public final class QueryExecutor {
    private QueryExecutor() {}

    public static Object execute(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
}
