/*
 * Three independent static helpers with no shared state: a column-index lookup on a Cursor, a
 * search for a view by id, and a non-negative check.
 */
package com.bumptech.glide;

import android.database.Cursor;

import android.view.View;
import android.view.ViewGroup;

import androidx.room.util.CursorUtil;

/**
 * One of R8's merged static-utility classes (the package name is accidental); j is
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow, h is androidx.viewbinding's
 * ViewBindings.findChildViewById (not a served library) and d is Guava's checkNonnegative.
 */
public final class d_2 {
    private d_2() {}

    /**
     * Throws instead of returning -1 when the cursor has no column called name.
     */
    public static int j(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static View h(View rootView, int id) {
        // a direct child, or a view below one, with the id (the root itself is not matched)
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // A child's findViewById also matches the child itself, and children are tried in index
        // order, so the first subtree holding the id wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static int d(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
