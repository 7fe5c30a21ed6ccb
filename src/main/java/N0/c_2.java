/*
 * Holds the five settings an open helper needs and turns them into the library's
 * SupportSQLiteOpenHelper.Configuration on demand. The four-argument constructor leaves
 * allowDataLossOnRecovery false. i_2's factory calls toConfiguration before its configured factory
 * builds the helper.
 */
package N0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * SupportSQLiteOpenHelper.Configuration under R8's field names: a = context, b = name,
 * c = callback, d = useNoBackupDirectory, e = allowDataLossOnRecovery.
 */
public final class c_2 {

    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;

    public c_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this(context, name, callback, useNoBackupDirectory, false);
    }

    public c_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // A null context or callback fails here with a NullPointerException naming the parameter;
        // name is not checked and may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }

    public SupportSQLiteOpenHelper.Configuration toConfiguration() {
        return new SupportSQLiteOpenHelper.Configuration(a, b, c, d, e);
    }
}
