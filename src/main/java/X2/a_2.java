package X2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' BuildersKt under its renamed name: M is launch (with its default-argument
 * mask, as cursor.CursorQuery.launch), l0 is withContext.
 */
public final class a_2 {
    private a_2() {
    }

    public static Job M(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return cursor.CursorQuery.launch(scope, context, start, block, defaults);
    }

    public static Object l0(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
