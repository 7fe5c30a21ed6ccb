// Stand-in for Firebase Analytics' event proto (zzfy.zzf) under R8's merged name: name (F),
// timestamp (D), previous timestamp (C) and parameters (G); c() is its bytes, which
// app.analytics.ProtoUtils reads back.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class q1_2 {
    public String name = "";
    public long timestamp;
    public long previousTimestamp;
    public final List<t1_2> params = new ArrayList<>();

    public static p1_2 E() {
        return new p1_2();
    }

    public static void z(q1_2 event, String name) {
        event.name = name;
    }

    public static void B(long timestamp, q1_2 event) {
        event.timestamp = timestamp;
    }

    public String F() {
        return name;
    }

    public long D() {
        return timestamp;
    }

    public long C() {
        return previousTimestamp;
    }

    public List<t1_2> G() {
        return params;
    }

    /**
     * Unlike protobuf's toByteArray, which writes the wire format, this stub writes a
     * DataOutputStream layout: name by writeUTF, timestamp, previous timestamp, then the parameter
     * count and, for each parameter, its name, a tag byte from 1 to 5 and the value.
     */
    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(name);
            out.writeLong(timestamp);
            out.writeLong(previousTimestamp);
            writeParams(out, params);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void writeParams(DataOutputStream out, List<t1_2> params) throws IOException {
        out.writeInt(params.size());
        for (t1_2 param : params) {
            out.writeUTF(param.name);
            Object value = param.value;
            if (value instanceof Double) {
                out.writeByte(1);
                out.writeDouble((Double) value);
            } else if (value instanceof Float) {
                out.writeByte(2);
                out.writeFloat((Float) value);
            } else if (value instanceof Long) {
                out.writeByte(3);
                out.writeLong((Long) value);
            } else if (value instanceof String) {
                out.writeByte(4);
                out.writeUTF((String) value);
            } else {
                out.writeByte(5);
                out.writeInt(param.nested.size());
                for (t1_2 bundle : param.nested) {
                    writeParams(out, bundle.nested);
                }
            }
        }
    }
}
