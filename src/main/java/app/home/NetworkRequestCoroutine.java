/*
 * Runs one HTTP call inside a coroutine, and p returns the response as the block's result for the
 * suspending caller.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

/**
 * Coroutine block that executes the HTTP request on the provided client,
 * traced through Firebase Performance.
 */
public final class NetworkRequestCoroutine extends L7.h_2 implements R7.p_2  {

    public final p8.B_2 client;
    public final n.w_2 request;

    public NetworkRequestCoroutine(p8.B_2 httpClient, n.w_2 request, J7.e_2 continuation) {
        super(2, continuation);
        this.client = httpClient;
        this.request = request;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        return ((NetworkRequestCoroutine) m((b8.y_2) coroutineScope, (J7.e_2) continuation)).p(F7.v_2.a);
    }

    @Override
    public final J7.e_2 m(Object obj, J7.e_2 continuation) {
        return new NetworkRequestCoroutine(this.client, this.request, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        p8.B_2 httpClient = this.client;
        // getClass() acts as a null check: a null client throws NullPointerException here, as a
        // null request does on the next check.
        httpClient.getClass();
        n.w_2 httpRequest = this.request;
        Intrinsics.checkNotNullParameter(httpRequest, "request");
        // The call runs synchronously on the current thread and blocks until the response arrives.
        // I/O failures propagate out of the block.
        return FirebasePerfOkHttpClient.execute(new t8.h_2(httpClient, httpRequest, false));
    }

 }
