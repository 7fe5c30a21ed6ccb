// Stand-in for Google Mobile Ads' AdRequest under its renamed name, built from its builder.
package p2;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(e_2 builder) {
        super(builder);
    }
}
