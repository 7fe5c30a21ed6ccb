// Stand-in for Google Mobile Ads' AdRequest.Builder under its renamed name.
package p2;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest.Builder {
}
