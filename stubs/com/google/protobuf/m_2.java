package com.google.protobuf;

/**
 * Stand-in for protobuf's ByteString (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class m_2 {
}
