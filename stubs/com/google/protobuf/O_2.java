package com.google.protobuf;

/**
 * Stand-in for protobuf's Internal.checkNotNull (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public final class O_2 {
    public static Object a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
