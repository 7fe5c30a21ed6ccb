// Stand-in for protobuf-lite's parsing as Firebase Analytics uses it (zzpj) under a renamed name.
package app.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.t1_2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

/** Reads an event's bytes (q1_2.c()) into a builder, and nested bundles into Bundles. */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    /**
     * Reads DataInputStream's fixed layout (modified UTF-8 name, two big-endian longs, params),
     * not protobuf's tagged varint wire format, so real serialized events fail here.
     */
    public static G2_2 mergeFrom(G2_2 builder, byte[] bytes) throws IOException {
        q1_2 event = (q1_2) builder.D;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        event.name = in.readUTF();
        event.timestamp = in.readLong();
        event.previousTimestamp = in.readLong();
        readParams(in, event.params);
        return builder;
    }

    private static void readParams(DataInputStream in, List<t1_2> params) throws IOException {
        for (int i = in.readInt(); i > 0; i--) {
            t1_2 param = new t1_2();
            param.name = in.readUTF();
            switch (in.readByte()) {
                case 1: param.value = in.readDouble(); break;
                case 2: param.value = in.readFloat(); break;
                case 3: param.value = in.readLong(); break;
                case 4: param.value = in.readUTF(); break;
                case 5:
                    for (int j = in.readInt(); j > 0; j--) {
                        t1_2 bundle = new t1_2();
                        readParams(in, bundle.nested);
                        param.nested.add(bundle);
                    }
                    break;
                // Protobuf skips an unknown field and reads on; here an unknown kind ends the
                // parse.
                default: throw new IOException("Unknown parameter kind");
            }
            params.add(param);
        }
    }

    public static Parcelable[] toParcelables(O2_2 bundles) {
        Bundle[] result = new Bundle[bundles.size()];
        for (int i = 0; i < result.length; i++) {
            Bundle bundle = new Bundle();
            for (t1_2 param : bundles.get(i).I()) {
                if (param.J()) {
                    bundle.putDouble(param.G(), param.r());
                } else if (param.K()) {
                    bundle.putFloat(param.G(), param.y());
                } else if (param.L()) {
                    bundle.putLong(param.G(), param.D());
                } else if (param.N()) {
                    bundle.putString(param.G(), param.H());
                }
            }
            result[i] = bundle;
        }
        return result;
    }
}
