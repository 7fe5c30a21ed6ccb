package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;

/**
 * Kotlin helpers that R8 merged under this name: E is kotlin's throwOnFailure (rethrows a failed
 * Result), h its createFailure, o lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope.
 */
public final class c_2 {
    private c_2() {
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static LifecycleCoroutineScope o(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
