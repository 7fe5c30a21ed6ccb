package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;

/**
 * Kotlin helpers that R8 merged under this name: E is kotlin's throwOnFailure (rethrows a failed
 * Result), h its createFailure, o lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope, a Dagger's
 * Preconditions.checkNotNullFromProvides.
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

    public static void a(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static LifecycleCoroutineScope o(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
