package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * One of R8's merged static-utility classes (the package name is accidental); j is
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow.
 */
public final class d_2 {
    private d_2() {}

    public static int j(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
