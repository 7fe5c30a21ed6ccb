// Stand-in for Play Core's Tasks helper under R8's merged name: r is Tasks.forException.
package com.google.android.gms.internal.ads;

import tasks.CompletionSink;
import tasks.Task;

public final class dw {
    private dw() {
    }

    public static Task r(Exception exception) {
        CompletionSink sink = new CompletionSink();
        sink.setException(exception);
        return sink.task;
    }
}
