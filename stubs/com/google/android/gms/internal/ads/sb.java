// Stand-in for Google Mobile Ads' mediation adapter creator under its renamed name.
package com.google.android.gms.internal.ads;

public class sb {
}
