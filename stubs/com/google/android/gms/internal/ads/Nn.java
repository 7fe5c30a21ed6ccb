// Stand-in for a Google Mobile Ads signal component under R8's merged name.
package com.google.android.gms.internal.ads;

public final class Nn {
}
