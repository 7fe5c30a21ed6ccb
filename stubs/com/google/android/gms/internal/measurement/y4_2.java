// Stand-in for Firebase Analytics' phenotype flag set (zzpb) under R8's merged name: no flags here.
package com.google.android.gms.internal.measurement;

public final class y4_2 {
}
