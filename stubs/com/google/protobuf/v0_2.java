package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for protobuf's Schema (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public interface v0_2 {
    void i(Object message, Object writer) throws IOException;
}
