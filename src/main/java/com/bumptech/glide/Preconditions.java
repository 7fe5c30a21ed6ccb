/*
 * Returns a non-negative value unchanged through d_2.d; a negative one throws
 * IllegalArgumentException with name in the message.
 */
package com.bumptech.glide;

/** Guava's CollectPreconditions.checkNonnegative under a renamed name (the package is R8's). */
public final class Preconditions {
    private Preconditions() {
    }

    public static int checkNonnegative(String name, int value) {
        return d_2.d(name, value);
    }
}
