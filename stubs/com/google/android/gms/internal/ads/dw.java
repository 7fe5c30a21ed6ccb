// Stand-in for Play Core's Tasks helper under R8's merged name: r is Tasks.forException;
// s is Google Play services' Tasks.forResult.
package com.google.android.gms.internal.ads;

import tasks.CompletionSink;
import tasks.Task;

public final class dw {
    private dw() {
    }

    public static com.google.android.gms.tasks.Task s(Object result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }

    public static Task r(Exception exception) {
        CompletionSink sink = new CompletionSink();
        sink.setException(exception);
        return sink.task;
    }
}
