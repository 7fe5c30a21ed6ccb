package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat.getColor under the name the adapters call.
 */
public final class ColorLookup {
    private ColorLookup() {}

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
