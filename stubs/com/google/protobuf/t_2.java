package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for protobuf's CodedOutputStream (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class t_2 {
    /** The writer that wraps this stream. */
    public Object c;

    public abstract void s0(int field, boolean value) throws IOException;

    public abstract void u0(int field, m_2 value) throws IOException;

    public abstract void w0(int field, int value) throws IOException;

    public abstract void y0(int field, long value) throws IOException;

    public abstract void A0(int field, int value) throws IOException;

    public abstract void C0(int field, b_2 value, v0_2 schema) throws IOException;

    public abstract void G0(int field, int wireType) throws IOException;

    public abstract void H0(int field, int value) throws IOException;

    public abstract void J0(int field, long value) throws IOException;
}
