/*
 * Finds a view with the given id below rootView through d_2.h and casts it unchecked to T, so a
 * wrong type fails at the caller's assignment.
 */
package com.bumptech.glide;

import android.view.View;

/** androidx.viewbinding's ViewBindings under the name R8 gave it; d_2.h holds the lookup. */
public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) d_2.h(rootView, id);
    }
}
