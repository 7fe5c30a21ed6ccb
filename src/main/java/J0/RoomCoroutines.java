/*
 * Runs a DAO callable through Room's coroutine support from Java code.
 */
package J0;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** androidx.room.CoroutinesRoom.execute for a DAO write: runs the callable in a transaction. */
public final class RoomCoroutines {
    private RoomCoroutines() {}

    public static Object execute(RoomDatabase database, Callable callable, Continuation continuation) {
        // true asks Room to run the callable inside a transaction; the return value is either the
        // result or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
