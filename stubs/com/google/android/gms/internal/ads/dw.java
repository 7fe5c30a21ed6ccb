// Stand-in for Play Core's Tasks helper under R8's merged name: r is Tasks.forException;
// s is Google Play services' Tasks.forResult; x0 is Firebase Analytics' name lookup (the entry of
// the second table at the index where the first holds the name, or null); G is measurement's flag
// context, which is never set here (no measurement runs), so flags read their defaults; I1 is
// Dagger's checkNotNull; T is Guava's
// toStringHelper and e1 its lenientFormat.
package com.google.android.gms.internal.ads;

import app.text.DescriptionBuilder;

import java.util.Locale;

import tasks.CompletionSink;
import tasks.Task;

public final class dw {
    public static volatile Object G;

    private dw() {
    }

    public static com.google.android.gms.tasks.Task s(Object result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }

    public static String x0(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    public static void I1(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static Task r(Exception exception) {
        CompletionSink sink = new CompletionSink();
        sink.setException(exception);
        return sink.task;
    }

    public static DescriptionBuilder T(Object self) {
        return new DescriptionBuilder(self.getClass().getSimpleName());
    }

    public static String e1(String template, Object... args) {
        // Unlike Guava's lenientFormat, which fills only %s and appends extra arguments in
        // brackets, String.format reads every format sign and throws when arguments run short.
        return String.format(Locale.US, template, args);
    }
}
