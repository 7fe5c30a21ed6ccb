// Stand-in for protobuf-lite's ProtobufList under R8's merged name: the nested bundles of a
// parameter, each a t1_2 whose I() holds its parameters.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class O2_2 extends ArrayList<t1_2> {
}
