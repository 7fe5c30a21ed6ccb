// Stand-in for a Google Mobile Ads response handler under a renamed name. No ad is ever loaded
// here, so there is no response to put into the given view binding.
package app.ads;

import com.google.android.gms.internal.ads.ce;

public final class ResponseHandler {
    public static void handle(ResponseHandler handler, ce binding) {
    }
}
